// Stand-in for the activity part of the B4A runtime: each screen is an Activity whose subs (_activity_create,
// others called by name) run through its BA, on a full-screen panel named _activity.
package anywheresoftware.b4a;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.util.HashMap;
import java.util.HashSet;

public abstract class B4AActivity extends Activity {
    /** The live instance of each activity class, for CallSubDelayed. */
    public static final HashMap<Object, B4AActivity> live = new HashMap<>();
    private static final HashSet<Class<?>> created = new HashSet<>();
    public BA activityBA;
    public PanelWrapper _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BA.applicationContext = getApplicationContext();
        activityBA = new BA(null, this, null, getClass().getName());
        activityBA.context = this;
        activityBA.loadHtSubs(getClass());
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        _activity = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), root);
        live.put(getClass(), this);
        activityBA.raiseEvent2(null, true, "activity_create", false, created.add(getClass()));
    }

    @Override
    protected void onDestroy() {
        live.remove(getClass(), this);
        super.onDestroy();
    }
}
