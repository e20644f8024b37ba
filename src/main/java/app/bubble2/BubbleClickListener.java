/*
 * Click handler for a shown bubble popup. A click is forwarded to the stored target view's own
 * click handling and then the popup is closed, unless the patch hook claims the call first.
 */
package app.bubble2;

import android.view.View;

import com.kwai.feature.post.api.widget.bubble.GrowthBubble;
import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.robust.PatchProxy;

public class BubbleClickListener implements View.OnClickListener {
    public final GrowthBubble bubble;
    public final Bubble popup;
    public final View target;

    public BubbleClickListener(GrowthBubble growthBubble, View view, Bubble bubblePopup) {
        this.bubble = growthBubble;
        this.target = view;
        this.popup = bubblePopup;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The forwarded click runs before dismiss. A null target skips the forwarding, but the
        // popup is still dismissed.
        if (!PatchProxy.applyVoidOneRefs(view, this, BubbleClickListener.class, "1")) {
            View targetView = this.target;
            if (targetView != null) {
                targetView.callOnClick();
            }
            this.popup.dismiss();
        }
    }
}
