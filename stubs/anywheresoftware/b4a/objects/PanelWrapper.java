// Stand-in for B4A's Panel: a FrameLayout whose children are placed by margins, and LoadLayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String event) {
        innerInitialize(ba, event, new FrameLayout(ba.context));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, params(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /**
     * Inflates res/layout/(name in lower case) into this panel, binds each view with an id to the field _id of
     * ba's module and wires its events.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        Context c = ba.context;
        LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name.toLowerCase(), "layout", c.getPackageName()), getObject(), true);
        bind(getObject().getChildAt(getObject().getChildCount() - 1), ba);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String id = view.getResources().getResourceEntryName(view.getId());
            try {
                Object field = ba.eventsTarget.getClass().getField("_" + id).get(ba.eventsTarget);
                if (field instanceof AbsObjectWrapper) ((AbsObjectWrapper<Object>) field).setObject(view);
                else field.getClass().getMethod("_designercreateview", Object.class).invoke(field, view);
            } catch (NoSuchFieldException e) {
                // a view that the module has no field for stays unbound
            }
            wire(ba, view, id);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bind(((ViewGroup) view).getChildAt(i), ba);
    }
}
