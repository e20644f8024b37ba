package app.detail.plc;

import android.app.Activity;
import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.melderio.player.MeldeRioPhotoLogger;

/**
 * Logs the share button click and starts the share of the presenter's content.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final SharePresenter presenter;

    public ShareClickListener(Activity activity, SharePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        String page = ((GifshowActivity) activity).getPage2();
        MeldeRioPhotoLogger.reportButtonClickWithDefaults(MeldeRioPhotoLogger.INSTANCE, activity, page == null ? "" : page, "share", null, 8, null);
        presenter.shareContent();
    }
}
