/*
 * Per-frame callback contract. Its composite FrameCallbackList forwards onFrame and onFinish to
 * each callback in its list, from the last entry to the first.
 */
package app.ui.callback;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public interface FrameCallback<T> {
    void onFrame(float deltaTime, List<Object> payloads);
    void onFinish(List<Object> payloads);

    class FrameCallbackList<T> implements FrameCallback<T> {
        public List<FrameCallback<T>> callbacks;

        public FrameCallbackList() {
            if (PatchProxy.applyVoid(this, FrameCallbackList.class, "1")) {
                return;
            }
            callbacks = new ArrayList<>();
        }

        @Override
        public void onFinish(List<Object> payloads) {
            if (PatchProxy.applyVoidOneRefs(payloads, this, FrameCallbackList.class, "2")) {
                return;
            }
            // Walking backwards lets a callback remove itself during the call without an entry
            // being skipped. A callback appended during the loop is not called in that pass.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onFinish(payloads);
            }
        }

        @Override
        public void onFrame(float deltaTime, List<Object> payloads) {
            // Unlike onFinish, this checks PatchProxy.isSupport before applyVoidTwoRefs;
            // forwarding is skipped only when both return true.
            if (PatchProxy.isSupport(FrameCallbackList.class) && PatchProxy.applyVoidTwoRefs(deltaTime, payloads, this, FrameCallbackList.class, "3")) {
                return;
            }
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onFrame(deltaTime, payloads);
            }
        }
    }
}
