/*
 * Logs the view and the motion event, then passes the event to that view's GestureTargets handler
 * as a native gesture start. A true result from PatchProxy skips both steps.
 */
package react.event2;

import android.view.MotionEvent;
import android.view.View;

import com.kwai.robust.PatchProxy;

import gesture.GestureTargets;
import rnlog.ReactLogger;

public class GestureNotifier {
    public static void notifyGestureStarted(View view, MotionEvent event) {
        if (PatchProxy.applyVoidTwoRefs(view, event, null, GestureNotifier.class, "1")) {
            return;
        }
        ReactLogger.log("ReactNative", "notifyNativeGestureStarted view = " + view + " event = " + event);
        GestureTargets.forView(view).onNativeGestureStarted(event);
    }
}
