/*
 * When the pager reports that a drag move has reset, shows the index layout again, reversing the
 * hide done by HideIndexOnTapListener.
 */
package app.comment.preview;

import android.view.View;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

public final class ShowIndexOnMoveListener implements PreviewViewPager.MoveResetListener {
    public final ImageIndexPresenter owner;

    public ShowIndexOnMoveListener(ImageIndexPresenter imageIndexPresenter) {
        this.owner = imageIndexPresenter;
    }

    @Override
    public final void onMoveReset(View view) {
        this.owner.indexLayout.setVisibility(View.VISIBLE);
    }
}
