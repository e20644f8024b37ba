/*
 * Wraps a ShareAction so each call goes to the delegate first and is then reported to an optional
 * listener: reset as onCancel, copyText as onComplete.
 */
package app.share5;

import com.kwai.robust.PatchProxy;

public class ForwardingShare implements ShareAction {

    /**
     * Must be non-null, since both methods call it without a check.
     */
    public ShareAction delegate;
    public ShareListener listener;

    public ForwardingShare(ShareAction delegate, ShareListener listener) {
        if (PatchProxy.applyVoidTwoRefs(delegate, listener, this, ForwardingShare.class, "1")) {
            return;
        }
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void reset() {
        if (PatchProxy.applyVoid(this, ForwardingShare.class, "3")) {
            return;
        }
        // The delegate runs before the listener, so the listener is told only after the action has
        // been reset.
        delegate.reset();
        ShareListener shareListener = listener;
        if(shareListener != null){
            shareListener.onCancel();
        }
    }

    @Override
    public void copyText(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, ForwardingShare.class, "2")) {
            return;
        }
        delegate.copyText(data);
        ShareListener shareListener = listener;
        if(shareListener != null){
            shareListener.onComplete();
        }
    }
}
