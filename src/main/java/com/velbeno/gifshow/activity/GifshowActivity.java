package com.velbeno.gifshow.activity;

import android.view.View;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import activityresult.ActivityResultApi;
import activityresult.ActivityResultListener;
import app.log.PageLogContext;
import app.navigation.PrivacyDialogManager;
import backpress.BackPressHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's base activity: back presses go to the registered handlers, the latest first, until one consumes it.
 */
public class GifshowActivity extends RxAppCompatActivity implements ActivityResultApi.Host {
    public final List<BackPressHandler> backPressHandlers = new ArrayList<>();
    public final List<android.app.Dialog> dialogs = new ArrayList<>();
    public final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    public PageNavigator pageNavigator;
    public boolean pageReady = true;
    public final SparseArray<ActivityResultListener> resultListeners = new SparseArray<>();
    public static String lastResumedUrl;
    public String preUrl;
    // Where this page was opened from; the payment manager sends it when it fetches the pay config.
    public String mSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNavigator = createPageNavigator();
        onSetupActivity();
    }

    // The page listeners that PrivacyDialogManager holds (the plugin manager's among them) hear the saved state.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (PrivacyDialogManager.PrivacyDialogListener listener : PrivacyDialogManager.getInstance().listeners) {
            listener.onPageCreated(outState);
        }
    }

    public PageNavigator createPageNavigator() {
        return new PageNavigator(this);
    }

    // Whether a swipe closes this page; pages with a swipe layout apply it there.
    public boolean swipeBackEnabled = true;

    public void setSwipeBackEnabled(boolean enable) {
        this.swipeBackEnabled = enable;
    }

    // The state of a sliding panel on this page, as its presenter last set it.
    public int slideState;

    public void setSlideState(int state) {
        this.slideState = state;
    }

    public void setPageReady(boolean pageReady) {
        this.pageReady = pageReady;
    }

    public void onSetupActivity() {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    // The page name of the page that shows the view: this activity's.
    public String getPageName(View view) {
        return getPageName();
    }

    public String getPage2() {
        return getPageName();
    }

    // Page params for logging; a page without any gives "".
    public String getPageParams() {
        return "";
    }

    public PageLogContext getPageLogContext() {
        return new PageLogContext.DefaultPageLogContext() {
            @Override
            public Activity getActivity() {
                return GifshowActivity.this;
            }

            @Override
            public String getPageName() {
                return GifshowActivity.this.getPageName();
            }

            @Override
            public String getPageParams() {
                return GifshowActivity.this.getPageParams();
            }
        };
    }

    public String getUrl() {
        Uri data = getIntent() != null ? getIntent().getData() : null;
        return data != null ? data.toString() : null;
    }

    // The url of the page resumed before this one first showed.
    public String getPreUrl() {
        return preUrl;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (preUrl == null) {
            preUrl = lastResumedUrl;
        }
        lastResumedUrl = getUrl();
    }

    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    /** Whether the activity is resumed, so its page is in front. */
    public boolean isPageVisible() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public final LogPageState logPageState = new LogPageState();

    public LogPageState getLogPageState() {
        return logPageState;
    }

    public static class LogPageState {
        public boolean active = true;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    // The status bar color of this page.
    public int getStatusColor() {
        return getWindow().getStatusBarColor();
    }

    public boolean isCustomImmersiveMode() {
        return false;
    }

    public void onContentReset() {
    }

    public void addBackPressHandler(BackPressHandler handler) {
        backPressHandlers.add(handler);
    }

    public void addBackPressInterceptor(BackPressHandler handler) {
        addBackPressHandler(handler);
    }

    public void removeBackPressInterceptor(BackPressHandler handler) {
        backPressHandlers.remove(handler);
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public void removeActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.remove(listener);
    }

    @Override
    public void onBackPressed() {
        for (int i = backPressHandlers.size() - 1; i >= 0; i--) {
            if (backPressHandlers.get(i).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public void startActivityForCallback(Intent intent, int requestCode, ActivityResultListener callback) {
        resultListeners.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    // The post module's album and camera picks start through the result host.
    @Override
    public void startForResult(Intent intent, int requestCode, ActivityResultListener callback) {
        startActivityForCallback(intent, requestCode, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback registered for this request code runs once, then the added listeners.
        ActivityResultListener callback = resultListeners.get(requestCode);
        if (callback != null) {
            resultListeners.remove(requestCode);
            callback.onActivityResult(requestCode, resultCode, data);
        }
        // A copy, so listeners may remove themselves while being called.
        for (ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A sign-in this activity ran ended with an error; the base has nobody to tell.
     */
    public void onLoginError(int code, Exception e) {
    }
}
