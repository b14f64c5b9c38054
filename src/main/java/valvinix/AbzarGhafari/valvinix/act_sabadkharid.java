package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The cart: every TblSabad row as a cls_recsabadkhariditem.
 */
public class act_sabadkharid extends B4AActivity {
public static Class<?> getObject() {
return act_sabadkharid.class;
}
public ScrollViewWrapper _sv = null;
public String _activity_create(boolean _firsttime) throws Exception {
_sv = mcode._newlist(activityBA, _activity);
_loadlistsabad();
return "";
}
/**
 * Clears the list and shows the cart again. A cart row calls it by name after it removes its item.
 */
public String _loadlistsabad() throws Exception {
_sv.getPanel().RemoveAllViews();
SQL.CursorWrapper _c = mcode._getsql().ExecQuery2("select * from TblSabad", null);
int _top = 0;
for (int _i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
mcode._adapterlistkala _k = mcode._readrecord(_c, new mcode._adapterlistkala());
_k.TozihatKala = String.valueOf(_c.GetString("FldTozihat"));
cls_recsabadkhariditem _r = new cls_recsabadkhariditem();
_r._initialize(activityBA);
_r._show_data(_k);
_top = mcode._addrow(_sv, _top, _r._getpanel(), _r._getheight());
}
_c.Close();
return "";
}
}
