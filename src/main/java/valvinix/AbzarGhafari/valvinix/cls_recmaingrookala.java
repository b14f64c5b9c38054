/*
 * Builds one card view for a product group and hands it to a list. _initialize must run first: it
 * creates the BA context, sets up the view fields and loads the L_RecDasteBandi layout into a
 * panel of the requested width. _show_data keeps the group record and fills the title and image
 * from it. _getpanel detaches the background panel so a caller can place it, and _getwidth and
 * _getheight give its size plus spacing. Tapping the panel passes the stored group's code to
 * act_dastebandi and opens that activity.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.streams.File;

public class cls_recmaingrookala extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map shared by all instances of this class; the first instance to run
     * innerInitialize fills it, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA context only on the first call, then runs _class_globals so every
     * view field gets a fresh wrapper; in shell mode it is invoked by reflection, otherwise it is
     * raised as the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.AbzarGhafari.valvinix.cls_recmaingrookala");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valvinix.AbzarGhafari.valvinix.cls_recmaingrookala.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * Last record handed to _show_data; the click handler reads its code and the error path logs its
 * name, so it must be set before either runs.
 */
public valvinix.AbzarGhafari.valvinix.mcode._adapterlistgroohkala _group = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_kala = null;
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
 * Only swaps the view fields for new wrappers; it runs from innerInitialize, before _initialize
 * loads the layout onto _p.
 */
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_group = new valvinix.AbzarGhafari.valvinix.mcode._adapterlistgroohkala();
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_img_kala = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Card height with 10 dip of spacing added; at a display scale of 2, a 120 px panel gives 120 + 20
 * = 140.
 */
public int  _getheight() throws Exception{
return _pnl_bk.getHeight()+__c.DipToCurrent(10);
}
/**
 * Removes the background panel from its current parent before returning it, so the caller can add
 * it to another container without an existing parent getting in the way.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
_pnl_bk.RemoveView();
return _pnl_bk;
}
/**
 * Card width plus 5 dip of spacing, e.g. 200 px at scale 2 gives 210.
 */
public int  _getwidth() throws Exception{
return _pnl_bk.getWidth()+__c.DipToCurrent(5);
}
/**
 * Must be the first call: it creates the BA context, then makes _p as wide as the given width and
 * as tall as the full screen height before loading the layout into it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _width) throws Exception{
innerInitialize(_ba);
_p.Initialize(ba,"");
_p.SetLayout(0,0,_width,__c.PerYToCurrent(100,ba));
_p.LoadLayout("L_RecDasteBandi",ba);
return "";
}
/**
 * Click handler for the background panel. The group code is written to act_dastebandi's static
 * field before StartActivity, so the opened activity can read the code of the card that was
 * tapped.
 */
public String  _pnl_bk_click() throws Exception{
act_dastebandi._c_grooh = _group.FldC_M_GroohKala;
__c.StartActivity(ba,act_dastebandi.getObject());
return "";
}
/**
 * Stores the record, then sets the title and the image. Any exception is caught: the group name
 * and the error are logged and the image view is disabled, so the caller always gets an empty
 * string back.
 */
public String  _show_data(valvinix.AbzarGhafari.valvinix.mcode._adapterlistgroohkala _ref) throws Exception{
try {
_group = _ref;
_lbl_title.setText(BA.ObjectToCharSequence(_ref.FldN_S_GroohKala));
// a link shorter than 5 chars means no image; otherwise the first of the comma-separated links is shown
if (_ref.FldLink.trim().length() < 5) {
_img_kala.setBitmap(__c.LoadBitmap(File.getDirAssets(),"nothing2.png").getObject());
} else {
// For a link such as "img1.jpg,img2.jpg", only "img1.jpg" is downloaded into the image view; later
// entries are not used here.
String[] _links = Regex.Split(",",_ref.FldLink);
if (_links.length > 0) {
mycode._downloadimage(ba,_links[0],_img_kala);
_img_kala.setEnabled(true);
}
}
} catch (Exception e) {
ba.setLastException(e);
__c.LogImpl("131916046",_group.FldN_S_GroohKala,0);
_img_kala.setEnabled(false);
__c.LogImpl("131916048",BA.ObjectToString(__c.LastException(ba)),0);
}
return "";
}
/**
 * Dispatches a sub by name for the B4A runtime. The sender is stored first so the called sub can
 * read it, only GETPANEL is handled, and any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "GETPANEL"))
	return _getpanel();
return BA.SubDelegator.SubNotFound;
}
}
