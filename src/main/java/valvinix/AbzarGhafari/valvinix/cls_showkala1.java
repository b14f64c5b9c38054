/*
 * Builds one product's detail view. _initialize loads the L_showKala1 layout into a full-screen
 * panel and gives the image pager one photo page per link. It then writes the product's name,
 * price, discount and gift state into the layout's labels and panels. The caller takes the filled
 * _pnl_bk through _getpanel and reads its size through _getheight and _getwidth. _kala, set in
 * _initialize, is the state the click handlers read later: _lbl_fullscreen_click hands it to the
 * slideshow activity, and _pnl_gift_click turns its Eshan value into a message box. _initialize
 * must run before any other method because it creates the BA context and every view field.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_showkala1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to reflected methods. It is static, so it is loaded from the class once and
     * then shared by every instance's BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only on the first call, but _class_globals runs on every call. In
     * shell mode it is invoked by reflection, otherwise through the "class_globals" event. A
     * second _initialize therefore replaces every view field with a fresh, empty wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.AbzarGhafari.valvinix.cls_showkala1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valvinix.AbzarGhafari.valvinix.cls_showkala1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "GETPANEL"))
            return _getpanel();
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _class_globals gives the view fields below empty wrappers. Loading the layout into this panel is
 * what binds them to real views, so they are only usable after that step in _initialize.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlslider = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_kalaname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvahedpool = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_fee = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_gift = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_darsad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_darsad = null;
/**
 * Builder for the struck-through original fee. It is re-initialized each time a discount is shown.
 */
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
/**
 * Product record shown by this instance. It is replaced in _initialize and read again by both
 * click handlers.
 */
public valvinix.AbzarGhafari.valvinix.mcode._adapterlistkala _kala = null;
public valvinix.AbzarGhafari.valvinix.asviewpager _asviewpager1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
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
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlslider = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_kalaname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvahedpool = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_fee = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_gift = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_darsad = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_darsad = new anywheresoftware.b4a.objects.PanelWrapper();
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_kala = new valvinix.AbzarGhafari.valvinix.mcode._adapterlistkala();
_asviewpager1 = new valvinix.AbzarGhafari.valvinix.asviewpager();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public int  _getheight() throws Exception{
return _pnl_bk.getHeight();
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
// Detaches _pnl_bk from _p so the caller can add it to another parent, since an Android view can
// have only one parent.
_pnl_bk.RemoveView();
return _pnl_bk;
}
public int  _getwidth() throws Exception{
return _pnl_bk.getWidth();
}
/**
 * Every shown value comes from _kala1. The pager is built before the try, so a failure there
 * leaves the method. A failure inside the try, such as a fee that does not parse as a double, is
 * caught, and any labels set before that point keep their values.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,valvinix.AbzarGhafari.valvinix.mcode._adapterlistkala _kala1) throws Exception{
innerInitialize(_ba);
String[] _images = null;
double _darsad = 0;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
ir.photo.view.HitexPhotoView _hitexphotoview1 = null;
_kala = _kala1;
anywheresoftware.b4a.keywords.Common.LogImpl("138535170",_kala.FldFee+"---showkala 1------->>>"+_kala.FldFeeBadAzTakhfif,0);
// The root panel is sized to 100% of the current width and height before the layout loads, so the
// layout's views are placed against the full screen area.
_p.Initialize(ba,"");
_p.SetLayout(0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
_p.LoadLayout("L_showKala1",ba);
// The pager gets one page per comma-separated entry in FldLink.
_images = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_kala.FldLink);
for (_i = 0; _i < _images.length; _i++) {
// Each page is a white panel sized to the pager's base, and it holds a photo view of the same
// size. This needs the layout to have set up _asviewpager1 already. setZoomable(False) keeps zoom
// off even though scale levels are set.
_pnl = _xui.CreatePanel(ba,"");
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnl.SetLayoutAnimated(0,0,0,_asviewpager1._getbase().getWidth(),_asviewpager1._getbase().getHeight());
_hitexphotoview1 = new ir.photo.view.HitexPhotoView();
_hitexphotoview1.Initialize(ba,"imgv");
_hitexphotoview1.setZoomable(anywheresoftware.b4a.keywords.Common.False);
_hitexphotoview1.SetScaleLevels(0.9f,2,4);
// mycode._downloadimage receives link _images[_i] and the photo view wrapped as an
// ImageViewWrapper, so the image is applied to this page's view.
valvinix.AbzarGhafari.valvinix.mycode._downloadimage(ba,_images[_i],(anywheresoftware.b4a.objects.ImageViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), _hitexphotoview1.getObject()))) ;
_pnl.AddView(_hitexphotoview1.getObject(),0,0,_asviewpager1._getbase().getWidth(),_asviewpager1._getbase().getHeight());
_asviewpager1._addpage(_pnl,"");
 }
try { _lblvahedpool.setText(BA.ObjectToCharSequence(mcode._vahedpool));
_lbl_kalaname.setText(BA.ObjectToCharSequence(_kala.FldN_Kala));
// A positive discounted price means a discount applies. The price label shows the discounted
// value, the fee label shows the original struck through in gray, and the percent panel is shown.
// A zero or negative value shows the plain fee and hides both.
if (Double.parseDouble(_kala.FldFeeBadAzTakhfif)>0) { 
// Uses grouping and no fraction digits, so 150000 prints as 150,000.
_lbl_price.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_kala.FldFeeBadAzTakhfif),0,0,0,anywheresoftware.b4a.keywords.Common.True)));
_rs.Initialize(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_kala.FldFee),0,3)));
_rs.Strikethrough(0,_rs.getLength());
_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Gray,0,_rs.getLength());
_lbl_fee.setText(BA.ObjectToCharSequence(_rs.getObject()));
// discount percentage of the discounted price against the original fee
_darsad = 100-(Double.parseDouble(_kala.FldFeeBadAzTakhfif)*100/Double.parseDouble(_kala.FldFee));
// For example, FldFee 200000 and FldFeeBadAzTakhfif 150000 give 150000*100/200000 = 75, so _darsad
// is 25 and the label starts with %25. NumberFormat keeps up to two decimals, so a fee of 300
// discounted to 200 shows 33.33.
_lbl_darsad.setText(BA.ObjectToCharSequence("%"+anywheresoftware.b4a.keywords.Common.NumberFormat(_darsad,0,2)+" تخفیف "));
_lbl_fee.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnl_darsad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lbl_price.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_kala.FldFee),0,0,0,anywheresoftware.b4a.keywords.Common.True)));
_lbl_fee.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnl_darsad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// These log lines run after either branch, and _darsad stays 0 when no discount applies.
anywheresoftware.b4a.keywords.Common.LogImpl("138535213","darsad: "+BA.NumberToString(_darsad),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("138535214","lbl_Darsad.Text : "+_lbl_darsad.getText(),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("138535215","kala.FldFee: "+_kala.FldFee,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("138535216","kala.FldFeeBadAzTakhfif: "+_kala.FldFeeBadAzTakhfif,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Only an Eshan of exactly "0,0" hides the gift panel. Any other value, including an empty string,
// shows it.
if ((_kala.Eshan).equals("0,0") == false) { 
_pnl_gift.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl_gift.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// FldFeeCall "1" overrides the price display from either branch above. The fee label is made
// visible and reused for the call-for-price text, and the price and currency labels are hidden.
// The percent panel keeps whatever state the discount branch gave it.
if ((_kala.FldFeeCall).equals(BA.NumberToString(1))) { 
_lbl_fee.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblvahedpool.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_fee.setText(BA.ObjectToCharSequence("لطفا تماس بگیرید"));
_lbl_price.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e2) {
			// Any exception in the try skips the remaining label updates. The product name and the
			// exception are logged, and _initialize still returns normally.
			ba.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("138535231",_kala.FldN_Kala,0);
anywheresoftware.b4a.keywords.Common.LogImpl("138535232",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _lbl_fullscreen_click() throws Exception{
// The product is placed in act_imageslideshow's static _item before that activity is started.
act_imageslideshow._item = _kala;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,act_imageslideshow.getObject());
return "";
}
public String  _pnl_gift_click() throws Exception{
String[] _darrarzeshmandi = null;
String _res = "";
// For example, Eshan "3,1" builds text with 3, then the arrow, then 1 and Esh_N_Kala. For "0,0",
// _res stays empty, becomes just CRLF below, trims to nothing, and no message box appears. An
// Eshan without a comma throws at index 1, and the catch only logs it.
try { if ((_kala.Eshan).equals("0,0") == false) { 
_darrarzeshmandi = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_kala.Eshan);
_res = _res+_darrarzeshmandi[0]+" تا بخر ---------> "+_darrarzeshmandi[1]+" تا "+_kala.Esh_N_Kala+" ببر";
 };
_res = anywheresoftware.b4a.keywords.Common.CRLF+_res;
anywheresoftware.b4a.keywords.Common.LogImpl("138928427",_res,0);
if (_res.trim().length()>0) { 
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_res),BA.ObjectToCharSequence("اشانتیون به شرح ذیل می باشد:"));
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("138928433",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _pnl_bk_click() throws Exception{
return "";
}
public String  _show_data() throws Exception{
return "";
}
}
