/*
 * Builds the product page for _item. A cls_showkala1 panel built from the whole record goes at the
 * top. Below it comes one cls_showkala2 for each TblComments row with the same product code. All
 * of them are stacked in one scroll list by mcode._addrow.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The product page of _item (set before the screen starts): cls_showkala1, then each of its
 * TblComments rows as cls_showkala2.
 */
public class act_showkala extends B4AActivity {
public static Class<?> getObject() {
return act_showkala.class;
}
/**
 * Set by the tapped product row before the screen starts; both the page panel and the comment
 * query read it.
 */
public static mcode._adapterlistkala _item = null;
public ScrollViewWrapper _sv = null;
public String _activity_create(boolean _firsttime) throws Exception {
_sv = mcode._newlist(activityBA, _activity);
cls_showkala1 _page = new cls_showkala1();
_page._initialize(activityBA, _item);
// The page goes at 0, and its bottom becomes the top of the first comment.
int _top = mcode._addrow(_sv, 0, _page._getpanel(), _page._getheight());
// Only comments whose FldC_Kala equals the product's code are shown.
SQL.CursorWrapper _c = mcode._getsql().ExecQuery2("select * from TblComments where FldC_Kala = ?", new String[] {_item.FldC_Kala});
for (int _i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
cls_showkala2 _r = new cls_showkala2();
// A comment row gets its record in _initialize, not through a separate _show_data call.
_r._initialize(activityBA, mcode._readrecord(_c, new mcode._adapterlistcomments()));
_top = mcode._addrow(_sv, _top, _r._getpanel(), _r._getheight());
}
_c.Close();
return "";
}
}
