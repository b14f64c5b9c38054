/*
 * Lists the products of one group, the group whose code is in _c_grooh. A single parameterized
 * query selects the matching TblKala rows. Each row is read into an _adapterlistkala, drawn by a
 * cls_reckalagroupitem and stacked under the row before it by mcode._addrow.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The products of one group, _c_grooh (set before the screen starts), as cls_reckalagroupitem.
 */
public class act_dastebandi extends B4AActivity {
public static Class<?> getObject() {
return act_dastebandi.class;
}
/**
 * Set by the tapped group row before this screen starts, and read once in _activity_create; a
 * change after that does not refresh the list.
 */
public static String _c_grooh = "";
public ScrollViewWrapper _sv = null;
public String _activity_create(boolean _firsttime) throws Exception {
_sv = mcode._newlist(activityBA, _activity);
SQL.CursorWrapper _c = mcode._getsql().ExecQuery2("select * from TblKala where FldC_M_GroohKala = ?", new String[] {_c_grooh});
int _top = 0;
for (int _i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
cls_reckalagroupitem _r = new cls_reckalagroupitem();
_r._initialize(activityBA);
// _readrecord fills only fields whose names match columns, so FldMontakhab and FldC_M_GroohKala
// are read by the query but kept in no field.
_r._show_data(mcode._readrecord(_c, new mcode._adapterlistkala()));
// _addrow returns _top plus the row height, so rows 100 and 120 high go at 0 and 100 and the list
// ends at 220.
_top = mcode._addrow(_sv, _top, _r._getpanel(), _r._getheight());
}
_c.Close();
return "";
}
}
