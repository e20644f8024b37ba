package app.detail.plc;

import android.app.Activity;
import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.melderio.player.MeldeRioPhotoLogger;
import app.melderio.player.MeldeRioPlayerRouter;

/**
 * Logs the POI card click and opens its link with the page's first source.
 */
public final class PoiClickListener implements View.OnClickListener {
    public final PoiCardPresenter presenter;
    public final String link;
    public final Activity activity;

    public PoiClickListener(PoiCardPresenter presenter, String link, Activity activity) {
        this.presenter = presenter;
        this.link = link;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String page = ((GifshowActivity) activity).getPage2();
        MeldeRioPhotoLogger.reportButtonClickWithDefaults(MeldeRioPhotoLogger.INSTANCE, activity, page == null ? "" : page, "poi", null, 8, null);
        MeldeRioPlayerRouter.INSTANCE.openWithSrc(activity, link, presenter.getMeldeRioFirstSrc(), "PHOTO", null);
    }
}
