/*
 * Lists the featured products. The TblKala rows whose flag is "1" are each read into an
 * _adapterlistkala, drawn by a cls_reckalamontakhabrow and stacked by mcode._addrow.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The featured products: TblKala rows with FldMontakhab = 1 as cls_reckalamontakhabrow.
 */
public class act_listkalamontakhab extends B4AActivity {
public static Class<?> getObject() {
return act_listkalamontakhab.class;
}
public ScrollViewWrapper _sv = null;
public String _activity_create(boolean _firsttime) throws Exception {
_sv = mcode._newlist(activityBA, _activity);
// Every column is TEXT, so the flag is matched as the string "1"; rows with "0" or any other value
// are left out.
SQL.CursorWrapper _c = mcode._getsql().ExecQuery2("select * from TblKala where FldMontakhab = ?", new String[] {"1"});
int _top = 0;
for (int _i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
cls_reckalamontakhabrow _r = new cls_reckalamontakhabrow();
_r._initialize(activityBA);
_r._show_data(mcode._readrecord(_c, new mcode._adapterlistkala()));
// Each call returns the top of the next row, which becomes _top for the next pass.
_top = mcode._addrow(_sv, _top, _r._getpanel(), _r._getheight());
}
_c.Close();
return "";
}
}
