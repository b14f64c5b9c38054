/*
 * The launcher screen. It loads layout L_Main and starts one list screen per button: groups,
 * featured products, cart, ledger and invoice lines. No handler sets a static input, so
 * act_dastebandi, act_showkala and act_imageslideshow are opened from rows instead.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;

/**
 * The launcher: one button for each list of the app.
 */
public class main extends B4AActivity {
public static Class<?> getObject() {
return main.class;
}
public String _activity_create(boolean _firsttime) throws Exception {
// The click handlers are bound by name to views of this layout, so the layout has to be loaded
// before any of them can fire.
_activity.LoadLayout("L_Main", activityBA);
return "";
}
/**
 * Opens the group list, the only route here to act_dastebandi.
 */
public String _btndastebandi_click() throws Exception {
Common.StartActivity(activityBA, act_showmaindastebandi.getObject());
return "";
}
public String _btnmontakhab_click() throws Exception {
Common.StartActivity(activityBA, act_listkalamontakhab.getObject());
return "";
}
public String _btnsabad_click() throws Exception {
Common.StartActivity(activityBA, act_sabadkharid.getObject());
return "";
}
public String _btnmoeen_click() throws Exception {
Common.StartActivity(activityBA, act_moeen.getObject());
return "";
}
public String _btnrizfactor_click() throws Exception {
Common.StartActivity(activityBA, act_rizfactorshow.getObject());
return "";
}
}
