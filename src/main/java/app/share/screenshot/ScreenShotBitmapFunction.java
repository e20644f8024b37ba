/*
 * Renders a share card to a bitmap. It inflates a layout with no parent, puts the incoming bitmap
 * into the QR code view, sets a title, and loads the screenshot from a content Uri into the card.
 * It then converts the whole view to one Bitmap. The feed's type decides both the title and the
 * screenshot's bottom margin.
 */
package app.share.screenshot;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.albumcontrol.AlbumBitmapLoader;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.util.BitmapUtil;

import app.base2.NavigationBarUtils;
import appcontext.AppContextHolder;
import app.log5.ShareLogger;
import app.rx.ThrowingFunction;

import util.ViewUtils;

public final class ScreenShotBitmapFunction implements ThrowingFunction {
    public final BaseFeed feed;
    public final Uri uri;

    public ScreenShotBitmapFunction(BaseFeed baseFeed, Uri uri) {
        this.feed = baseFeed;
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        Class<ScreenShotPatchTag> cls = ScreenShotPatchTag.class;
        BaseFeed baseFeed = this.feed;
        Uri uri = this.uri;
        // A null input leaves the QR code view empty, and the card is still rendered.
        Bitmap bitmap = (Bitmap) obj;
        Bitmap screenshot = null;
        Object applyThreeRefs = PatchProxy.applyThreeRefs(bitmap, baseFeed, uri, null, cls, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Bitmap) applyThreeRefs;
        }
        View inflate = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(2131559399, null);
        KwaiImageView kwaiImageView = (KwaiImageView) inflate.findViewById(R.id.little_program_qr_code);
        if (bitmap != null) {
            kwaiImageView.setImageBitmap(bitmap);
        }
        TextView titleView = (TextView) inflate.findViewById(R.id.snapshot_title);
        TextView descView = (TextView) inflate.findViewById(R.id.snap_shot_desc);
        // The title is one of two string resources: one for an ImageFeed, the other for every
        // other feed, null included.
        titleView.setText(baseFeed instanceof ImageFeed ? 2131767576 : 2131767575);
        // The description takes no space in the card.
        descView.setVisibility(View.GONE);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.snap_shot);
        // Any load failure is logged and leaves screenshot null, so the card is drawn without the
        // screenshot.
        try {
            screenshot = AlbumBitmapLoader.INSTANCE.load("feed_screen_shot_share", AppContextHolder.getAppContext().getContentResolver(), uri).get();
        } catch (Exception e) {
            ShareLogger.INSTANCE.logInfo("ScreenShotShare3", "bitmap from uri" + e.getMessage());
        }
        if (screenshot != null) {
            int h;
            // Example: with a navigation bar height of 120 and 50dp converting to 150, a null or
            // non-image feed gets a margin of -270 and an ImageFeed gets -120. Because the value
            // is negative, the image view extends downward by that amount instead of being inset.
            if (baseFeed == null || !(baseFeed instanceof ImageFeed)) {
                h = -(NavigationBarUtils.getNavigationBarHeight(AppContextHolder.getAppContext()) + ViewUtils.dip2px(AppContextHolder.getAppContext(), 50.0f));
            } else {
                h = -NavigationBarUtils.getNavigationBarHeight(AppContextHolder.getAppContext());
            }
            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).bottomMargin = h;
            imageView.setImageBitmap(screenshot);
        }
        return BitmapUtil.viewToBitmap(inflate);
    }
}
