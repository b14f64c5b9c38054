// Stand-in for B4A's ViewWrapper: a view's size is its layout params' size, as set by SetLayout,
// AddView or the layout file, not the measured size.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Sets the view and wires its events to the module's subs event_click and event_textchanged, where it has them. */
    protected void innerInitialize(BA ba, String event, T view) {
        setObject(view);
        wire(ba, view, event.toLowerCase());
    }

    /**
     * Only Click and TextChanged are wired in this stub; B4A's views also raise LongClick and
     * other events, which never fire here.
     */
    static void wire(BA ba, View view, String event) {
        if (ba.htSubs.containsKey(event + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent2(v, false, event + "_click", false));
        if (view instanceof TextView && ba.htSubs.containsKey(event + "_textchanged")) {
            ((TextView) view).addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent2(view, false, event + "_textchanged", false, old, s.toString());
                }
            });
        }
    }

    static FrameLayout.LayoutParams params(int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        return lp;
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(params(left, top, width, height));
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void RemoveView() {
        ViewParent p = getObject().getParent();
        if (p instanceof ViewGroup) ((ViewGroup) p).removeView(getObject());
    }
}
