/*
 * Fills one product card from an mcode._adapterlistkala item and opens the product screen when the
 * card is tapped. The caller first calls _initialize, which runs the shared class setup and loads
 * the "L_RecKalaGroupItem" layout into _p. It then calls _show_data for the item, and reads
 * _getwidth and _getheight to size the slot. Finally it calls _getpanel to take _pnl_bk for
 * placement. _show_data keeps the item in _kala so that _pnl_bk_click can hand that same item to
 * act_showkala.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_reckalagroupitem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so every instance shares one sub lookup table; the first instance to initialize
	 * loads it and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
    /**
     * Creates this.ba only on the first call and then runs the class_globals sub, so fields are
     * reset to fresh wrappers before the layout is loaded.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "valvinix.AbzarGhafari.valvinix.cls_reckalagroupitem");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event
        // through this.ba, and both paths reach _class_globals.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", cls_reckalagroupitem.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    public Common __c = null;
    public PanelWrapper _p = null;
    public mcode._adapterlistkala _kala = null;
    public PanelWrapper _pnl_bk = null;
    public LabelWrapper _lbl_darsad = null;
    public LabelWrapper _lbl_price = null;
    public LabelWrapper _lbl_fee = null;
    public LabelWrapper _lbl_title = null;
    public ImageViewWrapper _img_kala = null;
    public LabelWrapper _lblvahedpool = null;
    public RichStringBuilder.RichString _rs = null;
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
 * Creates uninitialized wrappers so no field is null. Loading the designer layout is what binds
 * the view fields to real views.
 */
public String  _class_globals() throws Exception{
_p = new PanelWrapper();
_kala = new mcode._adapterlistkala();
_pnl_bk = new PanelWrapper();
_lbl_darsad = new LabelWrapper();
_lbl_price = new LabelWrapper();
_lbl_fee = new LabelWrapper();
_lbl_title = new LabelWrapper();
_img_kala = new ImageViewWrapper();
_lblvahedpool = new LabelWrapper();
_rs = new RichStringBuilder.RichString();
return "";
}
/**
 * Adds a 10 dip gap below the card; for a 200 px panel at density 2 this gives 200 + 20 = 220 px.
 */
public int  _getheight() throws Exception{
return _pnl_bk.getHeight()+Common.DipToCurrent(10);
}
/**
 * Detaches the card panel from its holder _p so the caller can add it to another parent; call this
 * only after _initialize has loaded the layout.
 */
public PanelWrapper  _getpanel() throws Exception{
_pnl_bk.RemoveView();
return _pnl_bk;
}
/**
 * Adds a 5 dip horizontal gap; for a 150 px panel at density 2 this gives 150 + 10 = 160 px.
 */
public int  _getwidth() throws Exception{
return _pnl_bk.getWidth()+Common.DipToCurrent(5);
}
/**
 * Must run before any other method. It sizes _p to the full screen width and height so the
 * layout's relative positions resolve, and it loads the designer views.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_p.Initialize(this.ba,"");
_p.SetLayout(0,0,Common.PerXToCurrent(100.0F,this.ba),Common.PerYToCurrent(100.0F,this.ba));
_p.LoadLayout("L_RecKalaGroupItem",this.ba);
return "";
}
/**
 * The item goes into act_showkala's static field before the activity starts, so the last item
 * passed to _show_data is the one opened.
 */
public String  _pnl_bk_click() throws Exception{
act_showkala._item = _kala;
Common.StartActivity(ba,act_showkala.getObject());
return "";
}
/**
 * Prices arrive as strings and are parsed with Double.parseDouble. A non-numeric or null field
 * throws, so the catch below skips the remaining steps for that item.
 */
public String  _show_data(mcode._adapterlistkala _item) throws Exception{
try {
_lblvahedpool.setText(BA.ObjectToCharSequence(mcode._vahedpool));
_kala = _item;
_lbl_title.setText(BA.ObjectToCharSequence(_item.FldN_Kala));
mycode._fit_label_txtline(ba,_lbl_title,1);
double _darsad = 0.0;
// A discounted fee above zero selects the sale display; zero or a negative value falls to the
// plain fee display.
if (Double.parseDouble(_item.FldFeeBadAzTakhfif)>0.0) { 
// NumberFormat2 with no decimals and grouping on turns 1250000.0 into "1,250,000".
_lbl_price.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_item.FldFeeBadAzTakhfif),0,0,0,true)));
// original fee shown struck through in grey
_rs.Initialize(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_item.FldFee),0,3)));
_rs.Strikethrough(0,_rs.getLength());
_rs.Color(0xff878787,0,_rs.getLength());
_lbl_fee.setText(BA.ObjectToCharSequence(_rs.getObject()));
// discount percentage
_darsad = 100.0-Double.parseDouble(_item.FldFeeBadAzTakhfif)*100.0/Double.parseDouble(_item.FldFee);
// Example: FldFee "1000" and FldFeeBadAzTakhfif "750" give 100 - 750*100/1000 = 25, so the label
// reads "%25". With at most two fraction digits, a result of 33.333 shows as "%33.33".
_lbl_darsad.setText(BA.ObjectToCharSequence("%"+Common.NumberFormat(_darsad,0,2)));
_lbl_fee.setVisible(true);
_lbl_darsad.setVisible(true);
 }else {
// No discount: the full fee becomes the price, and the struck-through fee and the percentage label
// are hidden.
_lbl_price.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_item.FldFee),0,0,0,true)));
_lbl_fee.setVisible(false);
_lbl_darsad.setVisible(false);
 };
// Writes the computed percentage and the raw fee strings to the log in red; _darsad stays 0 when
// the plain-fee branch was taken.
Common.LogImpl("129818903","darsad: "+BA.NumberToString(_darsad),Common.Colors.Red);
Common.LogImpl("129818904","lbl_Darsad.Text : "+_lbl_darsad.getText(),Common.Colors.Red);
Common.LogImpl("129818905","item.FldFee: "+_item.FldFee,Common.Colors.Red);
Common.LogImpl("129818906","item.FldFeeBadAzTakhfif: "+_item.FldFeeBadAzTakhfif,Common.Colors.Red);
// first link of the comma separated list is the product image
final String[] _parts = Regex.Split(",",_item.FldLink);
// Only the first URL is downloaded into _img_kala, and the image view is re-enabled because the
// catch block disables it after a failure.
if (_parts.length>0) { 
mycode._downloadimage(ba,_parts[0],_img_kala);
_img_kala.setEnabled(true);
 };
// A FldFeeCall of "1" overrides both price branches, since it runs after them. It reuses _lbl_fee
// for a fixed message and hides the price and the currency label.
if ((_item.FldFeeCall).equals(BA.NumberToString(1))) { 
_lbl_fee.setVisible(true);
_lblvahedpool.setVisible(false);
_lbl_fee.setText(BA.ObjectToCharSequence("لطفا تماس بگیرید"));
_lbl_price.setVisible(false);
 };
 } 
       catch (Exception e88) {
			// Records the exception, then logs the name of the item stored in _kala along with the
			// exception text. It also disables the image view, while labels set before the failure
			// keep their new text.
			ba.setLastException(e88);
Common.LogImpl("129818925",_kala.FldN_Kala,0);
_img_kala.setEnabled(false);
Common.LogImpl("129818927",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Only GETPANEL can be called by name; any other sub name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "GETPANEL")) {
return _getpanel();
}
return BA.SubDelegator.SubNotFound;
}
}
