/*
 * Shows every image of the product in _item as a vertical list. FldLink is split on commas, and
 * one square image view as wide as the screen is added per entry. Each view starts its own
 * download.
 */
package valvinix.AbzarGhafari.valvinix;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/**
 * The images of _item (set before the screen starts) at full width, one per comma-separated link.
 */
public class act_imageslideshow extends B4AActivity {
public static Class<?> getObject() {
return act_imageslideshow.class;
}
/**
 * _activity_create reads _item.FldLink with no null check, so the caller must set _item before
 * starting the screen.
 */
public static mcode._adapterlistkala _item = null;
public ScrollViewWrapper _sv = null;
public String _activity_create(boolean _firsttime) throws Exception {
_sv = mcode._newlist(activityBA, _activity);
// The full screen width is used as both width and height, so each image is a square.
int _size = Common.PerXToCurrent(100, activityBA);
String[] _links = Common.Regex.Split(",", _item.FldLink);
for (int _i = 0; _i < _links.length; _i++) {
ImageViewWrapper _iv = new ImageViewWrapper();
_iv.Initialize(activityBA, "");
// The download runs on another thread, so the view is placed empty and gets its bitmap later.
mycode._downloadimage(activityBA, _links[_i], _iv);
// Image i starts at i × _size, so on a screen 1080 wide the third image starts at 2160.
_sv.getPanel().AddView(_iv.getObject(), 0, _i * _size, _size, _size);
}
_sv.getPanel().setHeight(_links.length * _size);
return "";
}
}
