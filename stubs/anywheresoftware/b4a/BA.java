// Stand-in for the B4A runtime's BA: event dispatch to a module's subs, resumable subs and value conversions.
// Written from its callers in this project.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public Exception lastException;
    /** Resumable subs waiting in WaitFor, by event name and sender. */
    public final HashMap<java.util.List<Object>, ResumableSub> waiting = new HashMap<>();

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        if (parent != null) context = parent.context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** Every method named _xxx is sub "xxx". */
    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub, while B4A's runtime returns true when the app runs in its
        // debug shell.
        return false;
    }

    /** Resumes the sub waiting for this event and sender, then calls sub _event if the target has it. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
        // The allowDuringPause argument is never read here, so events run even while the activity
        // is paused; B4A's own BA skips such events unless allowDuringPause is set.
        event = event.toLowerCase();
        try {
            ResumableSub rs = waiting.remove(Arrays.asList(event, sender));
            if (rs != null) rs.resume(this, params);
            Method m = htSubs.get(event);
            if (m == null) {
                if (throwIfMissing) throw new RuntimeException("Sub not found: " + event);
                return null;
            }
            senderHolder.set(sender);
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean fastSubCompare(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        return o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** Whole numbers without ".0". */
    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
