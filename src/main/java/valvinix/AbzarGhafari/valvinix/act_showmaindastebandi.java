/*
 * Lists the product groups. Each TblGroohKala row is read into an _adapterlistgroohkala and drawn
 * by a cls_recmaingrookala that is given the full screen width. The rows are stacked by
 * mcode._addrow, and tapping one opens act_dastebandi for that group.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The product groups: every TblGroohKala row as a cls_recmaingrookala as wide as the screen.
 */
public class act_showmaindastebandi extends B4AActivity {
public static Class<?> getObject() {
return act_showmaindastebandi.class;
}
public ScrollViewWrapper _sv = null;
public String _activity_create(boolean _firsttime) throws Exception {
_sv = mcode._newlist(activityBA, _activity);
SQL.CursorWrapper _c = mcode._getsql().ExecQuery2("select * from TblGroohKala", null);
int _top = 0;
for (int _i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
cls_recmaingrookala _r = new cls_recmaingrookala();
// The width goes in as pixels of the whole screen, so each group row spans the list.
_r._initialize(activityBA, Common.PerXToCurrent(100, activityBA));
// _readrecord matches the three fields to the columns of the same name.
_r._show_data(mcode._readrecord(_c, new mcode._adapterlistgroohkala()));
// Each returned top is where the next group row starts.
_top = mcode._addrow(_sv, _top, _r._getpanel(), _r._getheight());
}
_c.Close();
return "";
}
}
