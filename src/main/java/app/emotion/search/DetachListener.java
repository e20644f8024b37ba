/*
 * Tears down the holder's search presenter when the holder's view leaves the window: the listener
 * removes itself from that view, then unbinds and destroys the presenter, in that order.
 */
package app.emotion.search;

import android.view.View;

import com.kwai.robust.PatchProxy;

public class DetachListener implements View.OnAttachStateChangeListener {
    public final EmotionSearchHolder owner;

    public DetachListener(EmotionSearchHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, DetachListener.class, "1")) {
            return;
        }
        // Removing itself first means a later detach of the same view does not run this teardown a
        // second time.
        owner.view.removeOnAttachStateChangeListener(this);
        owner.searchPresenter.unbind();
        owner.searchPresenter.destroy();
    }
}
