/*
 * Passes startActivityForResult calls to the held FragmentActivity and sends the matching result
 * back to one stored listener. Only one request is tracked at a time: startForResult records the
 * request code and callback, onActivityResult delivers the result once and clears the callback,
 * and onDestroy drops any callback still waiting.
 */
package emotion.core;

import android.content.Intent;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import activityresult.ActivityResultListener;

public class ActivityResultRouter implements ActivityResultListener.ActivityResultHost {
    public Set<ActivityResultListener> pending;

    public int requestCode;
    public ActivityResultListener callback;
    public androidx.fragment.app.FragmentActivity fragment;

    public ActivityResultRouter(@NonNull androidx.fragment.app.FragmentActivity fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, ActivityResultRouter.class, "1")) {
            return;
        }
        pending = new HashSet<>();
        this.fragment = fragment;
    }

    @Override
    public void startForResult(Intent intent, int requestCode, ActivityResultListener callback) {
        if (PatchProxy.applyVoidObjectIntObject(ActivityResultRouter.class, "2", this, intent, requestCode, callback)) {
            return;
        }
        // A second call before the result arrives overwrites both fields, so the earlier listener
        // is never called.
        this.requestCode = requestCode;
        this.callback = callback;
        fragment.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener listener = this.callback;
        if (listener != null && requestCode == this.requestCode) {
            // The field is cleared before the call, so the listener can start a new request from
            // inside its callback without that request being wiped.
            this.callback = null;
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        this.callback = null;
        pending.clear();
    }
}
