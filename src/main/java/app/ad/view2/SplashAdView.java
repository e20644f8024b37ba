/*
 * Declares a Service2 contract for splash ads. It covers state checks, request and load steps
 * keyed by RequestTiming, lifecycle notifications, callback and listener registration, and
 * configuration getters. It also creates the presenter, fragment and container that show a splash.
 * SplashAdParams is a plain mutable carrier of request data, and SplashAdCallback gives one finish
 * notification.
 */
package app.ad.view2;

import androidx.core.util.Consumer;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.ads.SplashInfo;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

import ad.common.AdSplashInfo;
import ad.model.AdDataModel;

import plugin3.Service2;

import splash.SplashConfig;
import splash.SplashListener;

import splashrequest.SplashRequestConfig;

public interface SplashAdView extends Service2 {

    /**
     * It has a single abstract method, so a lambda can be passed wherever a SplashAdCallback is
     * expected.
     */
    interface SplashAdCallback {
        void onSplashFinished();
    }

    /**
     * Public fields with no constructor, so unset references stay null and type stays 0.
     */
    class SplashAdParams {
        public AdSplashInfo splashInfo;
        public String adId;
        public String requestId;
        public String extraInfo;
        /**
         * No length is enforced on this array here.
         */
        public int[] size;
        public String source;
        public int type;
    }

    boolean isEnabled();

    boolean isSplashEnabledForUser();

    boolean isSplashEmpty();

    boolean isSplashActive();

    boolean isSplashReady();

    boolean isSplashLoaded();

    boolean isSplashDisplayed();

    boolean isSplashSkipped();

    boolean isSplashFinished();

    boolean isSplashTimeout();

    boolean isSplashPaused();

    boolean isSplashInitialized();

    /**
     * Unlike every other state check, this one takes a boolean argument.
     */
    boolean isSplashSkippable(boolean enabled);

    /**
     * loadSplashAd, handleSplashRequest and requestSplashAd take the same parameter types, so the
     * compiler cannot catch a call to the wrong one.
     */
    void loadSplashAd(RequestTiming timing, SplashAdParams params);

    void handleSplashRequest(RequestTiming requestType, SplashAdParams adInfo);

    void requestSplashAd(RequestTiming requestType, SplashAdParams adInfo);

    void onRequestStart(RequestTiming requestType);

    void onSplashShown();

    void onBackground();

    void onSplashDestroy();

    void resetSplash();

    void hideSplash();

    void prefetchSplashAd(Context context, RequestTiming requestType);

    void registerCallback(SplashAdCallback callback);

    void setSplashCallback(SplashAdCallback callback);

    void showSplashDialog(Activity activity, AdDataModel adData, Consumer<Integer> callback);

    void setSplashVisible(boolean visible);

    void setSplashSkippable(boolean skippable);

    void setSplashListener(SplashListener listener);

    void createParams(BaseFeed feed);

    PhotoAdvertisement getAdInfo();

    SplashInfo getSplashInfo();

    SplashConfig getSplashConfig();

    SplashRequestConfig getContentPackage();

    /**
     * Both this and getContentPackage return SplashRequestConfig; only this one takes a
     * RequestTiming, and that argument is annotated non-null.
     */
    SplashRequestConfig getExtraBundle(@NonNull RequestTiming timing);

    boolean isSplashFeed(BaseFeed feed);

    boolean canShowAd(BaseFeed photo, Context context);

    String getRequestId(RequestTiming timing);

    void reportRequestTiming(RequestTiming timing, String value);

    /**
     * Builds a PresenterV2 from a boolean flag, while getSplashPresenter takes no argument.
     */
    PresenterV2 createSplashPresenter(boolean editorSplash);

    PresenterV2 getSplashPresenter();

    BaseFragment getSplashFragment();

    FrameLayout createSplashContainer(Context context);

    boolean isSplashAllowed();

    boolean isAdSplashVisible();

    boolean isAdExpired();

    boolean isAdSplashUploadFinished();

    List<String> getPreloadUrls();

    QPhoto getAdSplashFeed();

    boolean checkSplashAvailable(Context context);

    boolean checkNetwork(Context context);

    boolean hasSplashCache();
}
