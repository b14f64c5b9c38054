/*
 * Builds one shopping-cart list row from a mcode._adapterlistkala record. _initialize loads a
 * layout into a full-screen panel, _show_data fills title, price, counts, description and image,
 * and _getpanel hands the detached row to the caller. The row also writes to the TblSabad table
 * through mcode._saveupdate: editing the description updates that item's FldTozihat, and
 * confirming the remove dialog deletes the item's rows and asks act_sabadkharid to run
 * LoadListSabad. Tapping the row puts the record in act_showkala._item and starts that activity.
 * The record last shown is kept in _kala, and every handler acts on it.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_recsabadkhariditem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance and fills the static sub table on first use. Every call
     * then reruns class_globals, which resets all fields, so this must come before any layout
     * load.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.AbzarGhafari.valvinix.cls_recsabadkhariditem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valvinix.AbzarGhafari.valvinix.cls_recsabadkhariditem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * Until _show_data runs, the click, remove and description handlers act on the blank record
 * created in class_globals.
 */
public mcode._adapterlistkala _kala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedadjoz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedadkol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblremove = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdescriptionkala = null;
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
 * Creates unbound wrappers only. _initialize must load the layout before _show_data or _getpanel
 * touch the views.
 */
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_kala = new mcode._adapterlistkala();
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_img_kala = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbltedadjoz = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltedadkol = new anywheresoftware.b4a.objects.LabelWrapper();
_lblremove = new anywheresoftware.b4a.objects.LabelWrapper();
_txtdescriptionkala = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public  int  _getheight() throws Exception{
// The panel height plus a 10 dip gap, e.g. a 100 dip panel needs a 110 dip slot.
return _pnl_bk.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
// Removes the row from _p, because Android will not add a view that still has a parent.
_pnl_bk.RemoveView();
return _pnl_bk;
}
public  int  _getwidth() throws Exception{
// The panel width plus a 5 dip gap.
return _pnl_bk.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_p.Initialize(ba,"");
_p.SetLayout(0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
_p.LoadLayout("L_RecSabadKharidItem",ba);
return "";
}
public void  _lblremove_click() throws Exception{
// Starts the resumable at state 0. The click returns once the dialog is up, and the rest runs when
// the user answers.
ResumableSub_lblRemove_Click rsub = new ResumableSub_lblRemove_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the remove click. State 0 shows the dialog and suspends. State 5 reads the
 * answer. State 1 picks the delete branch (state 3) or skips to the end (state 4). State 4 sets
 * -1, which ends the loop on the next pass.
 */
public static class ResumableSub_lblRemove_Click extends BA.ResumableSub {
public ResumableSub_lblRemove_Click(valvinix.AbzarGhafari.valvinix.cls_recsabadkhariditem parent) {
this.parent = parent;
}
valvinix.AbzarGhafari.valvinix.cls_recsabadkhariditem parent;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// Ask the user to confirm removing this item from the cart
_sf = _xui.Msgbox2Async(ba,BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0645\u062d\u0635\u0648\u0644 \u0627\u0632 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0647\u0633\u062a\u06cc\u062f\u061f"),BA.ObjectToCharSequence(""),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), anywheresoftware.b4a.keywords.Common.Null)));
// Registers this resumable for the msgbox_result of this dialog object. Returning here suspends
// it, and resume is later called with the answer in result.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] holds the DialogResponse value of the button pressed.
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive answer leads to state 3. Any other answer, including dismissing the dialog,
// skips straight to state 4 without touching the table.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("135061765","Deleted!!!",0);
// Deletes every TblSabad row with this item's FldC_Kala. Quotes are doubled so the value stays
// inside the SQL literal, e.g. A'1 becomes A''1.
mcode._saveupdate(ba,"delete From TblSabad where FldC_Kala='"+String.valueOf(parent._kala.FldC_Kala).replace("'", "''")+"'");
// Queued rather than called directly, so act_sabadkharid rebuilds its list through LoadListSabad
// only after this delete has been issued.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,act_sabadkharid.getObject(),"LoadListSabad");
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _pnl_bk_click() throws Exception{
// The shared field is assigned before StartActivity, so it already holds this row's record when
// act_showkala starts.
act_showkala._item = _kala;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,act_showkala.getObject());
return "";
}
public String  _show_data(mcode._adapterlistkala _k) throws Exception{
long _total = 0;
try {
_kala = _k;
_lbl_title.setText(BA.ObjectToCharSequence(_k.FldN_Kala));
// Unit price is the discounted fee when one is set, otherwise the normal fee
if (Double.parseDouble(_k.FldFeeBadAzTakhfif)>0) { 
// Counts are numeric fields here, so no parsing is needed. Example: fee 1500, FldTedadkol 1,
// FldTedadKarton 10, FldTedadJoz 4 gives 1500 × 14 = 21000. A discounted fee of zero or below
// falls back to FldFee.
_total = (long) (Double.parseDouble(_k.FldFeeBadAzTakhfif)*((_k.FldTedadkol*_k.FldTedadKarton)+_k.FldTedadJoz));
 }else {
_total = (long) (Double.parseDouble(_k.FldFee)*((_k.FldTedadkol*_k.FldTedadKarton)+_k.FldTedadJoz));
 };
_lbl_price.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_total,0,0,0,anywheresoftware.b4a.keywords.Common.True)));
_lbltedadjoz.setText(BA.ObjectToCharSequence(_k.FldTedadJoz));
_lbltedadkol.setText(BA.ObjectToCharSequence(_k.FldTedadkol));
_txtdescriptionkala.setText(BA.ObjectToCharSequence(_kala.TozihatKala));
// A description stored as the literal text "null" is shown as an empty box.
if (_kala.TozihatKala.equals("null")) { 
_txtdescriptionkala.setText(BA.ObjectToCharSequence(""));
 };
// Trimming first means a link made only of spaces also gets the placeholder image.
if (_k.FldLink.trim().length()<5) { 
_img_kala.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nothing2.png").getObject());
 }else {
// Only the first comma-separated link is loaded. The length check skips the download when the
// split yields no parts.
final String[] _pic = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_k.FldLink);
if (_pic.length>0) { 
mycode._downloadimage(ba,_pic[0],_img_kala);
_img_kala.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e) {
			// Reached when a fee string is not numeric or a record field is missing. Earlier
			// labels keep their new text, the image is disabled, and both the item name and the
			// exception are logged.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("134734108",_kala.FldN_Kala,0);
_img_kala.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("134734110",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _txtdescriptionkala_textchanged(String _old,String _new) throws Exception{
// Runs on every text change, so each keystroke writes to TblSabad. The description goes through
// mcode._convertnumberspersian2english, and the table receives the same converted text.
_kala.TozihatKala = mcode._convertnumberspersian2english(ba,_new);
// Both values are turned into strings and have their single quotes doubled. The update matches all
// TblSabad rows with this FldC_Kala, not just one.
mcode._saveupdate(ba,"Update TblSabad Set FldTozihat = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_kala.TozihatKala).replace("'", "''")+"' Where FldC_Kala = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_kala.FldC_Kala).replace("'", "''")+"'");
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only GETPANEL can be called by name; any other sub returns SubNotFound.
if (BA.fastSubCompare(sub, "GETPANEL"))
	return _getpanel();
return BA.SubDelegator.SubNotFound;
}
public void  _msgbox_result(int _result) throws Exception{
}
}
