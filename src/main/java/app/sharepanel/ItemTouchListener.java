/*
 * Touch handler that tints an item's icon while the item is pressed. It reacts only to down, up
 * and cancel. Unless PatchProxy supplies a result, it returns false, so the event is not consumed
 * and the click listener on the same view still fires.
 */
package app.sharepanel;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemTouchListener implements View.OnTouchListener {
    public final OperationViewHolder holder;

    @Override
    public final boolean onTouch(@Nullable View view, @NotNull MotionEvent motionEvent) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(view, motionEvent, this, ItemTouchListener.class, "1");
        // Any result other than PatchProxyResult.class means PatchProxy handled the event. Its
        // Boolean is returned as is and the tint logic is skipped.
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // Up and cancel clear the tint. Moves leave it unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.holder.image.setColorFilter(Color.parseColor("#22000000"));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            this.holder.image.clearColorFilter();
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return false;
    }

    public ItemTouchListener(OperationViewHolder operationViewHolder) {
        this.holder = operationViewHolder;
    }
}
