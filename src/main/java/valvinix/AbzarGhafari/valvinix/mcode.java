package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Code module shared by the screens and rows: the record types, the currency unit, the database and
 * the string and date helpers.
 */
public class mcode {
public static class _adapterlistkala {
public String FldC_Kala = "", FldN_Kala = "", FldFee = "", FldFeeBadAzTakhfif = "", FldFeeCall = "", FldLink = "", Eshan = "", Esh_N_Kala = "", TozihatKala = "";
public int FldTedadkol, FldTedadKarton, FldTedadJoz;
}
public static class _adapterlistgroohkala {
public String FldC_M_GroohKala = "", FldN_S_GroohKala = "", FldLink = "";
}
public static class _adapterlistmoeen {
public String Comment = "", Bed = "", Bes = "", Date = "";
}
public static class _adapterlistsefareshriz {
public String FldN_Kala = "", FldFee = "", FldFeeBadAzTakhfif = "", FldTedadKol = "", FldTedadKarton = "", FldTedadJoz = "", FldLink = "";
}
public static class _adapterlistcomments {
public String CommentText = "", CommentDate = "", CommenterName = "", Rate = "";
}
public static String _vahedpool = "ریال";
public static SQL _sql = new SQL();
public static b4a.example.StringFunctions _sf = new b4a.example.StringFunctions();
public static b4a.example.PersianDate _persiandate = new b4a.example.PersianDate();
/**
 * The app's database, opened on first use in the internal folder; a new file gets every table.
 */
public static SQL _getsql() {
if (!_sql.IsInitialized()) {
_sql.Initialize(File.getDirInternal(), "shop.db", true);
for (String _t : new String[] {"TblGroohKala(FldC_M_GroohKala, FldN_S_GroohKala, FldLink)",
"TblKala(FldC_Kala, FldN_Kala, FldFee, FldFeeBadAzTakhfif, FldFeeCall, FldLink, Eshan, Esh_N_Kala, FldC_M_GroohKala, FldMontakhab)",
"TblSabad(FldC_Kala, FldN_Kala, FldFee, FldFeeBadAzTakhfif, FldFeeCall, FldLink, Eshan, Esh_N_Kala, FldTedadKol, FldTedadKarton, FldTedadJoz, FldTozihat)",
"TblComments(FldC_Kala, CommenterName, CommentText, CommentDate, Rate)",
"TblMoeen(Comment, Bed, Bes, Date)",
"TblSefareshRiz(FldN_Kala, FldFee, FldFeeBadAzTakhfif, FldTedadKol, FldTedadKarton, FldTedadJoz, FldLink)"}) {
// every column is TEXT
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS " + _t.replace(",", " TEXT,").replace(")", " TEXT)"));
}
}
return _sql;
}
public static String _saveupdate(BA _ba, String _query) {
_getsql().ExecNonQuery(_query);
return "";
}
/**
 * Fills the fields of a record from the columns of the cursor's row that have their names (in any
 * case); a NULL becomes the text "null".
 */
public static <T> T _readrecord(SQL.CursorWrapper _c, T _record) throws Exception {
android.database.Cursor _cur = _c.getObject();
for (java.lang.reflect.Field _f : _record.getClass().getFields()) {
for (int _i = 0; _i < _cur.getColumnCount(); _i++) {
if (!_cur.getColumnName(_i).equalsIgnoreCase(_f.getName())) continue;
if (_f.getType() == int.class) _f.setInt(_record, _cur.getInt(_i));
else _f.set(_record, String.valueOf(_cur.getString(_i)));
}
}
return _record;
}
/**
 * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become 0..9.
 */
public static String _convertnumberspersian2english(BA _ba, String _text) {
StringBuilder _sb = new StringBuilder(_text);
for (int _i = 0; _i < _sb.length(); _i++) {
char _ch = _sb.charAt(_i);
if (_ch >= '\u06f0' && _ch <= '\u06f9') _sb.setCharAt(_i, (char) ('0' + _ch - '\u06f0'));
else if (_ch >= '\u0660' && _ch <= '\u0669') _sb.setCharAt(_i, (char) ('0' + _ch - '\u0660'));
}
return _sb.toString();
}
/**
 * The list of a screen: a scroll view filling the activity, to which the rows are added.
 */
public static ScrollViewWrapper _newlist(BA _ba, PanelWrapper _activity) {
ScrollViewWrapper _sv = new ScrollViewWrapper();
_sv.Initialize(_ba, 0);
_activity.AddView(_sv.getObject(), 0, 0, Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(100, _ba));
return _sv;
}
/**
 * Adds a row's panel to the list at _top, at the panel's own size, and returns the top of the next
 * row, _height below.
 */
public static int _addrow(ScrollViewWrapper _sv, int _top, PanelWrapper _row, int _height) {
_sv.getPanel().AddView(_row.getObject(), 0, _top, _row.getWidth(), _row.getHeight());
_sv.getPanel().setHeight(_top + _height);
return _top + _height;
}
}
