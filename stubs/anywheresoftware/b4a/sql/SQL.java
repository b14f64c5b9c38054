// Stand-in for B4A's SQL library: a SQLite database file and its cursors, as this project calls them.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNeeded) {
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
                createIfNeeded ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE));
    }

    public boolean IsInitialized() {
        return getObject() != null && getObject().isOpen();
    }

    public void ExecNonQuery(String statement) {
        getObject().execSQL(statement);
    }

    public CursorWrapper ExecQuery2(String query, String[] args) {
        return (CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new CursorWrapper(), getObject().rawQuery(query, args));
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
