package com.velbeno.gifshow.share;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.net.sign.RetrofitManager;
import app.share.operation.DownloadCompleteShareAction;
import feed.model.FeedPhotoResponse;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import response.ResponseMapper;
import scheduler.AppSchedulers;
import share.api.ShareApi;
import share.panel.ShareConfiguration;

/**
 * Ends the share of a downloaded photo whose popup has no share dialog of its own: the photo's
 * similar photos are looked up, then the download-complete share dialog
 * (DownloadCompleteShareAction) takes the share over; a failed lookup shows it without them.
 */
public final class DownloadCompleteDialogFactory {
    private DownloadCompleteDialogFactory() {
    }

    public static void showDownloadShare(ObservableEmitter<OperationModel> emitter, BaseFeed feed, boolean showGuide,
            String popupType, GifshowActivity activity, ShareConfiguration conf) {
        DownloadCompleteShareAction action = new DownloadCompleteShareAction(emitter, feed, showGuide, popupType, activity, conf);
        RetrofitManager.createService(new RetrofitConfig(RouteType.API, AppSchedulers.scheduler), ShareApi.class)
                .getSimilarPhotos(feed.getId())
                .map(new ResponseMapper<FeedPhotoResponse>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action::invoke, error -> action.invoke(null));
    }
}
