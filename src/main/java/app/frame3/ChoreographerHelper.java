/*
 * Schedules Runnables through Android's Choreographer in two ways. postFrame hands a
 * ChoreographerPoster to FloatUtils.post, and that poster later registers a frame callback running
 * the Runnable on the next frame. postCallback looks up and caches a reflective Method, then hands
 * a CallbackRunner to FloatUtils.post, which invokes it and reports the outcome. Both posted
 * objects call initChoreographer before reading the shared static choreographer, which
 * invokePostCallback needs to be non-null.
 */
package app.frame3;

import android.os.Build;
import android.view.Choreographer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.lang.reflect.Method;

import util.FloatUtils;

public final class ChoreographerHelper {

    public static final String TAG = "d";

    /**
     * Fetched lazily by initChoreographer and kept for later calls; stays null while getInstance
     * keeps failing.
     */
    public static Choreographer choreographer;
    /**
     * Volatile so the Method cached by postCallback is seen by the CallbackRunner that reads it;
     * when the lookup fails it stays null and the next postCallback looks again.
     */
    public static volatile Method postCallbackMethod;

    /**
     * Choreographer.getInstance belongs to the calling thread's Looper, so the first successful
     * caller's thread decides the cached instance; a failure is only logged, and the next call
     * retries.
     */
    public static void initChoreographer() {
        if (PatchProxy.applyVoid(null, ChoreographerHelper.class, "3")) {
            return;
        }
        if (choreographer == null) {
            try {
                choreographer = Choreographer.getInstance();
            } catch (Exception e) {
                Log.d(TAG, "Choreographer instance created failed " + e.getMessage());
            }
        }
    }

    public static void postFrame(final Runnable runnable) {
        if (PatchProxy.applyVoidOneRefs(runnable, null, ChoreographerHelper.class, "1")) {
            return;
        }
        ChoreographerPoster run = new ChoreographerPoster(runnable);
        FloatUtils.post(run);
    }

    public static void postCallback(Runnable runnable, ResultCallback callback) {
        if (PatchProxy.applyVoidTwoRefs(runnable, callback, null, ChoreographerHelper.class, "2")) {
            return;
        }
        // Looks up Choreographer.postCallback(int, Runnable, Object) by reflection once.
        if (postCallbackMethod == null) {
            Object result = PatchProxy.apply(null, ChoreographerHelper.class, "5");
            if (result != PatchProxyResult.class) {
                postCallbackMethod = (Method) result;
            } else {
                try {
                    Method postCallbackMethodTemp = Choreographer.class.getMethod("postCallback", new Class[]{Integer.TYPE, Runnable.class, Object.class});
                    postCallbackMethodTemp.setAccessible(true);
                    postCallbackMethod = postCallbackMethodTemp;
                } catch (NoSuchMethodException e) {
                    postCallbackMethod = null;
                }
            }
        }
        FloatUtils.post(new CallbackRunner(runnable, callback));
    }

    /**
     * Returns true only when the method and choreographer are both present and the reflective call
     * does not throw; the third argument is passed as null.
     */
    public static boolean invokePostCallback(Method postCallbackMethod, Runnable runnable) {
        Object result = PatchProxy.applyTwoRefs(postCallbackMethod, runnable, null, ChoreographerHelper.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        if (postCallbackMethod != null && choreographer != null) {
            // Callback type depends on the platform version.
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 4 : 3;
            try {
                postCallbackMethod.invoke(choreographer, Integer.valueOf(mode), runnable, null);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public interface ResultCallback {
        void onSuccess();

        void onFailure();
    }

}
