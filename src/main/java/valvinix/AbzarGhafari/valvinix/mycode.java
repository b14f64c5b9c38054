package valvinix.AbzarGhafari.valvinix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.StaticLayout;
import android.util.TypedValue;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Code module of view helpers: image download and label fitting.
 */
public class mycode {
/**
 * Reads the image at the URL on a background thread and sets it on the view on the main thread. A
 * failure is logged.
 */
public static String _downloadimage(BA _ba, String _url, ImageViewWrapper _iv) {
new Thread(() -> {
try (java.io.InputStream _in = new java.net.URL(_url).openStream()) {
Bitmap _b = BitmapFactory.decodeStream(_in);
new Handler(Looper.getMainLooper()).post(() -> _iv.setBitmap(_b));
} catch (Exception e) {
Common.LogImpl("1downloadimage", _url + ": " + e, 0);
}
}).start();
return "";
}
/**
 * Lowers the label's text size until its text fits in that many lines at the label's width.
 */
public static String _fit_label_txtline(BA _ba, LabelWrapper _lbl, int _lines) {
TextView _tv = _lbl.getObject();
int _w = _lbl.getWidth() - _tv.getPaddingLeft() - _tv.getPaddingRight();
while (_tv.getTextSize() > 1 && StaticLayout.Builder.obtain(_tv.getText(), 0, _tv.length(), _tv.getPaint(), _w).build().getLineCount() > _lines) {
_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tv.getTextSize() - 1);
}
return "";
}
}
