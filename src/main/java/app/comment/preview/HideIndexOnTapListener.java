/*
 * Hides the image index layout on every drag move. INVISIBLE keeps its space in the layout, and
 * ShowIndexOnMoveListener makes it visible again when the move resets.
 */
package app.comment.preview;

import android.view.View;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

public final class HideIndexOnTapListener implements PreviewViewPager.DragListener {
    public final ImageIndexPresenter owner;

    public HideIndexOnTapListener(ImageIndexPresenter imageIndexPresenter) {
        this.owner = imageIndexPresenter;
    }

    @Override
    public final void onMove(View view, float dx, float dy, float x, float y) {
        this.owner.indexLayout.setVisibility(View.INVISIBLE);
    }
}
