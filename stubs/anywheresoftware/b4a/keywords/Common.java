// Stand-in for B4A's Common keywords, the ones this project calls. Written from its callers.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static anywheresoftware.b4a.objects.streams.File File = null;
    public static Regex Regex = null;
    public static Colors Colors = null;

    public static class Colors {
        public static final int Red = 0xFFFF0000, White = 0xFFFFFFFF, Gray = 0xFF888888;
    }

    public static class DialogResponse {
        public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100);
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color arguments are ignored here, so only the message goes to logcat under
        // the tag B4A.
        Log.i("B4A", message);
    }

    public static void StartActivity(BA ba, Object activity) {
        // Only a Class is accepted here; B4A's StartActivity also takes an Intent.
        ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
    }

    /** Calls the sub on the live instance of that activity class once the main thread is free. */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // With no live instance of that activity the call is dropped here, while B4A's
            // CallSubDelayed first starts or resumes the target activity.
            B4AActivity a = B4AActivity.live.get(component);
            if (a != null) a.activityBA.raiseEvent2(null, true, sub, false);
        });
    }

    /** The next matching raiseEvent on ba resumes rs with the event's parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waiting.put(Arrays.asList(event.toLowerCase(), sender), rs);
    }

    public static String NumberFormat(double number, int minInt, int maxFrac) {
        return NumberFormat2(number, minInt, maxFrac, 0, true);
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        try (InputStream in = dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())
                ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
        }
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static AbsObjectWrapper<?> LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Exception>(), ba.lastException);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored in this stub, so each value prints as ObjectToString
        // gives it; B4A applies the smart string's number or date format.
        return BA.ObjectToString(value);
    }
}
