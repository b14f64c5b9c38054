/*
 * Builds one row view for an entry record and fills it with a row number, comment, two formatted
 * amounts and a converted date. _initialize must run first: it creates the BA context and the view
 * wrappers, then loads the L_RecMoeen layout into a full-screen panel. _show stores the record and
 * writes its fields to the labels, calling _convertdate to turn an ISO-style date into a
 * Persian-calendar date string. _getpanel detaches the row's background panel so a list can host
 * it, and callSub lets the runtime reach _getpanel and _show by name.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class cls_recmoeen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map shared by all instances; the first instance to initialize fills it,
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals, by reflection in
     * shell mode or as a raised event otherwise, so the view fields hold fresh wrappers before
     * _initialize uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.AbzarGhafari.valvinix.cls_recmoeen");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valvinix.AbzarGhafari.valvinix.cls_recmoeen.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
/**
 * Record last passed to _show; it is replaced on every call.
 */
public valvinix.AbzarGhafari.valvinix.mcode._adapterlistmoeen _item = null;
/**
 * Object passed to _initialize, kept as it was given.
 */
public Object _base = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_comment = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblradif = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblc_bed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_bes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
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
 * Resets every view field and the stored record to new instances; it runs from innerInitialize,
 * before any layout is loaded.
 */
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_item = new valvinix.AbzarGhafari.valvinix.mcode._adapterlistmoeen();
_base = new Object();
_lbl_comment = new anywheresoftware.b4a.objects.LabelWrapper();
_lblradif = new anywheresoftware.b4a.objects.LabelWrapper();
_lblc_bed = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_bes = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Returns the Persian-calendar date for a text such as "2023-05-10T12:30:00", or "" if any step
 * throws; the error is logged, not rethrown.
 */
public String  _convertdate(String _dt) throws Exception{
List _datetime = null;
List _dateparts = null;
String _ds = "";
String _ts = "";
try { __c.LogImpl("132571394",_dt,__c.Colors.Red);
// Separators are normalised so "2023-05-10T12:30:00" becomes "2023/05/10T12:30:00" before it is
// split.
_dt = _dt.replace("-","/");
// split the date-time at "T" and convert the date part to the Persian calendar
_datetime = mcode._sf._split(_dt,"T");
_dateparts = mcode._sf._split(BA.ObjectToString(_datetime.Get(0)),"/");
// Year, month and day go in that order as numbers, so "05" becomes 5. A missing part or
// non-numeric text throws and ends in the catch below.
_ds = mcode._persiandate.getDate((int)(BA.ObjectToNumber(_dateparts.Get(0))),(int)(BA.ObjectToNumber(_dateparts.Get(1))),(int)(BA.ObjectToNumber(_dateparts.Get(2))),"/");
// The time part is read after the date is converted; if the split gives only one part, this Get
// throws and the method returns "" instead of the converted date.
_ts = BA.ObjectToString(_datetime.Get(1));
return _ds;
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
__c.LogImpl("132571404",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Row height with no spacing added.
 */
public int  _getheight() throws Exception{
return _pnl_bk.getHeight();
}
/**
 * Removes the background panel from its current parent before returning it, so the caller can add
 * it to a new container.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
_pnl_bk.RemoveView();
return _pnl_bk;
}
/**
 * Must be called first. After the BA context exists, _p is placed 15 dip from the left, sized to
 * 100% of the screen width and height, and the row layout is loaded into it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _base) throws Exception{
innerInitialize(_ba);
this._base = _base;
_p.Initialize(ba,"");
_p.SetLayout(__c.DipToCurrent(15),0,__c.PerXToCurrent(100,ba),__c.PerYToCurrent(100,ba));
_p.LoadLayout("L_RecMoeen",ba);
return "";
}
/**
 * The row number shown is the zero-based index plus one, so 0 displays as "1". The amounts are
 * parsed as doubles and formatted with at least one integer digit and at most three decimals, e.g.
 * "1234.5678" shows as "1,234.568". Text that cannot be parsed throws out of this method, because
 * only _convertdate catches its own errors.
 */
public String  _show(valvinix.AbzarGhafari.valvinix.mcode._adapterlistmoeen _ref,int _radif) throws Exception{
_item = _ref;
_lblradif.setText(BA.ObjectToCharSequence(_radif+1));
_lbl_comment.setText(BA.ObjectToCharSequence(_item.Comment));
_lblc_bed.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_item.Bed),1,3)));
_lbl_bes.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_item.Bes),1,3)));
_lbldate.setText(BA.ObjectToCharSequence(_convertdate(_item.Date)));
return "";
}
/**
 * Dispatches GETPANEL and SHOW by name after storing the sender. SHOW expects a record in args[0]
 * and a number in args[1]; other names return SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "GETPANEL"))
	return _getpanel();
if (BA.fastSubCompare(sub, "SHOW"))
	return _show((valvinix.AbzarGhafari.valvinix.mcode._adapterlistmoeen) args[0], ((Number)args[1]).intValue());
return BA.SubDelegator.SubNotFound;
}
}
