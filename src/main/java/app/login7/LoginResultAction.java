package app.login7;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import activityresult.ActivityResultListener;

/**
 * Consumer that forwards each emitted login result to an activity result listener
 * with zero request and result codes.
 */
public final class LoginResultAction<T> implements Consumer<Boolean> {
    
    public final ActivityResultListener listener;

    public LoginResultAction(ActivityResultListener listener) {
        this.listener = listener;
    }

    /**
     * The emitted value is ignored. True and false both forward the same 0/0 result with no
     * intent.
     */
    @Override
    public void accept(Boolean b) {
        if (PatchProxy.applyVoidOneRefs(b, this, LoginResultAction.class, "1")) return;
        listener.onActivityResult(0, 0, null);
    }
}
