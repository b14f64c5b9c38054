// Stand-in for B4A's XUI B4XView (here always a panel) and XUI's panels and dialogs.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends PanelWrapper {
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** No animation here: the view takes its place at once. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public static class XUI {
        public B4XViewWrapper CreatePanel(BA ba, String event) {
            B4XViewWrapper p = new B4XViewWrapper();
            p.Initialize(ba, event);
            return p;
        }

        public Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            return Msgbox2Async(ba, message, title, "OK", "", "", null);
        }

        /**
         * Shows a dialog with the buttons whose text is not empty. The returned object is the sender of the
         * msgbox_result event, raised with the pressed button's DialogResponse.
         */
        public Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                String negative, CanvasWrapper.BitmapWrapper icon) {
            Object sender = new Object();
            DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent2(sender, false, "msgbox_result", false, which);
            AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
            if (positive.length() > 0) b.setPositiveButton(positive, l);
            if (cancel.length() > 0) b.setNeutralButton(cancel, l);
            if (negative.length() > 0) b.setNegativeButton(negative, l);
            b.show();
            return sender;
        }
    }
}
