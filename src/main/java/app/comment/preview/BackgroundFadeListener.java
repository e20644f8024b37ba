/*
 * Maps the pager's alpha callback onto the preview. The black background gets alpha × 255, and the
 * status-bar spacer, action bar and save button fade with it.
 */
package app.comment.preview;

import android.graphics.Color;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

public final class BackgroundFadeListener implements PreviewViewPager.AlphaListener {
    public final ImagePreviewPresenter2 presenter;

    public BackgroundFadeListener(ImagePreviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAlphaChanged(float alpha) {
        ImagePreviewPresenter2 presenter = this.presenter;
        // An alpha of 0.4 gives (int) 102.0 = 102. The alpha is expected in 0..1 for this product
        // to stay within a colour channel.
        presenter.previewRoot.setBackgroundColor(Color.argb((int) (alpha * 255.0f), 0, 0, 0));
        presenter.statusBarPadding.setAlpha(alpha);
        presenter.actionBar.setAlpha(alpha);
        presenter.saveButton.setAlpha(alpha);
    }
}
