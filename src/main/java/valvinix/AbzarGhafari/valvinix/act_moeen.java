/*
 * Shows the account ledger. Each TblMoeen row is read into an _adapterlistmoeen and drawn by a
 * cls_recmoeen that gets the list panel and its row index, then stacked by mcode._addrow.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The account ledger: every TblMoeen row as a cls_recmoeen.
 */
public class act_moeen extends B4AActivity {
public static Class<?> getObject() {
return act_moeen.class;
}
public ScrollViewWrapper _sv = null;
public String _activity_create(boolean _firsttime) throws Exception {
_sv = mcode._newlist(activityBA, _activity);
SQL.CursorWrapper _c = mcode._getsql().ExecQuery2("select * from TblMoeen", null);
int _top = 0;
for (int _i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
cls_recmoeen _r = new cls_recmoeen();
_r._initialize(activityBA, _sv.getPanel());
// The index _i goes to the row so that it can number itself; the first row shows 1.
_r._show(mcode._readrecord(_c, new mcode._adapterlistmoeen()), _i);
// Each call returns the top of the next row, so rows never overlap.
_top = mcode._addrow(_sv, _top, _r._getpanel(), _r._getheight());
}
_c.Close();
return "";
}
}
