/*
 * Builds one list row for an order's line items from a single mcode._adapterlistsefareshriz
 * record. _initialize loads a layout into an off-screen, full-screen panel. _show_data then fills
 * the title, price, counts and image of that row. The caller takes the finished row from _getpanel
 * and sizes its slot with _getheight and _getwidth. These calls must come in that order, because
 * the view fields are only fresh, unbound wrappers until the layout has loaded. Any failure while
 * filling a row is caught and logged, not thrown.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_recrizfactoritem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one table of subs: the first instance fills it by scanning
     * the class, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call for this instance, but each call still reruns
        // class_globals below, which replaces every view wrapper.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.AbzarGhafari.valvinix.cls_recrizfactoritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals: by reflection in shell mode, otherwise
        // through the BA event mechanism.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valvinix.AbzarGhafari.valvinix.cls_recrizfactoritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public mcode._adapterlistsefareshriz _kala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedadjoz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedadkol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnext = null;
public b4a.example.dateutils _dateutils = null;
public valvinix.AbzarGhafari.valvinix.main _main = null;
public valvinix.AbzarGhafari.valvinix.act_home _act_home = null;
public valvinix.AbzarGhafari.valvinix.mcode _mcode = null;
public valvinix.AbzarGhafari.valvinix.act_moeen _act_moeen = null;
public valvinix.AbzarGhafari.valvinix.act_mysefaresh _act_mysefaresh = null;
public valvinix.AbzarGhafari.valvinix.act_sabadkharid _act_sabadkharid = null;
public valvinix.AbzarGhafari.valvinix.mycode _mycode = null;
public valvinix.AbzarGhafari.valvinix.act_camera _act_camera = null;
public valvinix.AbzarGhafari.valvinix.act_dastebandi _act_dastebandi = null;
public valvinix.AbzarGhafari.valvinix.act_imageslideshow _act_imageslideshow = null;
public valvinix.AbzarGhafari.valvinix.act_listkaladefault _act_listkaladefault = null;
public valvinix.AbzarGhafari.valvinix.act_listkalamahboob _act_listkalamahboob = null;
public valvinix.AbzarGhafari.valvinix.act_listkalamontakhab _act_listkalamontakhab = null;
public valvinix.AbzarGhafari.valvinix.act_listkalastakhfifdar _act_listkalastakhfifdar = null;
public valvinix.AbzarGhafari.valvinix.act_newaddress _act_newaddress = null;
public valvinix.AbzarGhafari.valvinix.act_notif _act_notif = null;
public valvinix.AbzarGhafari.valvinix.act_qavanin _act_qavanin = null;
public valvinix.AbzarGhafari.valvinix.act_regcode _act_regcode = null;
public valvinix.AbzarGhafari.valvinix.act_regmobile _act_regmobile = null;
public valvinix.AbzarGhafari.valvinix.act_regusername _act_regusername = null;
public valvinix.AbzarGhafari.valvinix.act_reptakhfifat _act_reptakhfifat = null;
public valvinix.AbzarGhafari.valvinix.act_rizfactorshow _act_rizfactorshow = null;
public valvinix.AbzarGhafari.valvinix.act_sabtfaktor _act_sabtfaktor = null;
public valvinix.AbzarGhafari.valvinix.act_search _act_search = null;
public valvinix.AbzarGhafari.valvinix.act_selectshobe _act_selectshobe = null;
public valvinix.AbzarGhafari.valvinix.act_selpayment _act_selpayment = null;
public valvinix.AbzarGhafari.valvinix.act_showkala _act_showkala = null;
public valvinix.AbzarGhafari.valvinix.act_showmaindastebandi _act_showmaindastebandi = null;
public valvinix.AbzarGhafari.valvinix.act_tamas _act_tamas = null;
public valvinix.AbzarGhafari.valvinix.act_ticket_image _act_ticket_image = null;
public valvinix.AbzarGhafari.valvinix.act_ticketlist _act_ticketlist = null;
public valvinix.AbzarGhafari.valvinix.act_ticketsend _act_ticketsend = null;
public valvinix.AbzarGhafari.valvinix.act_update _act_update = null;
public valvinix.AbzarGhafari.valvinix.dbutils _dbutils = null;
public valvinix.AbzarGhafari.valvinix.firebasemessaging _firebasemessaging = null;
public valvinix.AbzarGhafari.valvinix.imagedownloader _imagedownloader = null;
public valvinix.AbzarGhafari.valvinix.service_conection _service_conection = null;
public valvinix.AbzarGhafari.valvinix.starter _starter = null;
public valvinix.AbzarGhafari.valvinix.newinst2 _newinst2 = null;
public valvinix.AbzarGhafari.valvinix.httputils2service _httputils2service = null;
public valvinix.AbzarGhafari.valvinix.xuiviewsutils _xuiviewsutils = null;
/**
 * Only creates empty wrappers and a blank record. The views cannot be used until _initialize has
 * loaded the layout.
 */
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_kala = new mcode._adapterlistsefareshriz();
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_img_kala = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbltedadjoz = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltedadkol = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public  int  _getheight() throws Exception{
// The panel height plus a 10 dip gap. For example, an 80 dip tall panel needs a 90 dip slot.
return _pnl_bk.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
// Detaches the row from _p so the caller can add it to its own container, since Android refuses to
// add a view that already has a parent.
_pnl_bk.RemoveView();
return _pnl_bk;
}
public  int  _getwidth() throws Exception{
return _pnl_bk.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_p.Initialize(ba,"");
// _p is sized to the full screen width and height before the layout is loaded into it, so the
// layout's views are arranged against those dimensions.
_p.SetLayout(0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
_p.LoadLayout("L_RecSabadKharidItem",ba);
return "";
}
public String  _pnl_bk_click() throws Exception{
return "";
}
public String  _show_data(mcode._adapterlistsefareshriz _k) throws Exception{
long _total = 0;
try {
// The next label is hidden for every row this class shows.
_lblnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
_kala = _k;
_lbl_title.setText(BA.ObjectToCharSequence(_k.FldN_Kala));
// Unit price is the discounted fee when one is set, otherwise the normal fee
if (Double.parseDouble(_k.FldFeeBadAzTakhfif)>0) { 
// Quantity is whole units times units per carton plus loose pieces. Example: fee 1000, FldTedadKol
// 2, FldTedadKarton 12, FldTedadJoz 3 gives 1000 × (24 + 3) = 27000. The cast to long drops any
// fraction.
_total = (long) (Double.parseDouble(_k.FldFeeBadAzTakhfif)*((Double.parseDouble(_k.FldTedadKol)*Double.parseDouble(_k.FldTedadKarton))+Double.parseDouble(_k.FldTedadJoz)));
 }else {
_total = (long) (Double.parseDouble(_k.FldFee)*((Double.parseDouble(_k.FldTedadKol)*Double.parseDouble(_k.FldTedadKarton))+Double.parseDouble(_k.FldTedadJoz)));
 };
// No fraction digits and grouping on, so 27000 is shown with a thousands separator.
_lbl_price.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_total,0,0,0,anywheresoftware.b4a.keywords.Common.True)));
_lbltedadjoz.setText(BA.ObjectToCharSequence(_k.FldTedadJoz));
_lbltedadkol.setText(BA.ObjectToCharSequence(_k.FldTedadKol));
// A link shorter than 5 characters counts as no image, and the placeholder bitmap from the assets
// folder is shown.
if (_k.FldLink.length()<5) { 
_img_kala.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nothing2.png").getObject());
 }else {
// FldLink may hold several comma-separated links, but only the first one is loaded into the image
// view.
final String[] _pic = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_k.FldLink);
if (_pic.length>0) { 
mycode._downloadimage(ba,_pic[0],_img_kala);
_img_kala.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e) {
			// A non-numeric fee or count string makes parseDouble throw and lands here. Labels set
			// before the failure keep their values, the image is disabled, and the item name and
			// exception are logged.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("134275352",_kala.FldN_Kala,0);
_img_kala.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("134275354",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// GETPANEL is the only sub name dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "GETPANEL"))
	return _getpanel();
return BA.SubDelegator.SubNotFound;
}
}
