package com.velbeno.gifshow.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.yoda.event.EventDispatcher;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.CopyOnWriteArrayList;

import pageevent.PlatformMessageEvent;

/**
 * Shows the page of the intent's url in a KwaiYodaWebViewFragment.
 */
public class KwaiYodaWebViewActivity extends GifshowActivity {

    /** A callback that a feature registers for the web pages (the account appeal flow registers one). */
    public interface PageCallback {
    }

    public static final CopyOnWriteArrayList<PageCallback> sPageCallbacks = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<PageCallback> sPendingCallbacks = new CopyOnWriteArrayList<>();

    public static IntentBuilder intentBuilder(Context context, String url) {
        return new IntentBuilder(context, url);
    }

    public static void start(Activity activity, String url) {
        activity.startActivity(intentBuilder(activity, url).build());
    }

    public static IntentBuilder newIntentBuilder(Context context, String url) {
        return intentBuilder(context, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            KwaiYodaWebViewFragment fragment = new KwaiYodaWebViewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A page message the bridges post (platform.postJsEvent, event.dispatchGlobalEvent) goes to this page's JS. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlatformMessageEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof KwaiYodaWebViewFragment && ((KwaiYodaWebViewFragment) fragment).getYodaWebView() != null) {
            EventDispatcher.getInstance().dispatch(((KwaiYodaWebViewFragment) fragment).getYodaWebView(), event.mType, event.mData);
        }
    }

    /** The url of the page shown: the web view's, else the one the page was opened with. */
    public String getCurrentUrl() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof KwaiYodaWebViewFragment) {
            android.webkit.WebView webView = ((KwaiYodaWebViewFragment) fragment).getYodaWebView();
            if (webView != null && webView.getUrl() != null) {
                return webView.getUrl();
            }
        }
        return getIntent().getStringExtra(KwaiYodaWebViewFragment.KEY_URL);
    }

    public static class IntentBuilder {
        public final Context context;
        public final String url;
        public final Class<? extends KwaiYodaWebViewActivity> activityClass;
        public final Bundle extras = new Bundle();
        public com.kwai.yoda.model.LaunchModel launchModel;

        public IntentBuilder(Context context, String url) {
            this(context, KwaiYodaWebViewActivity.class, url);
        }

        public IntentBuilder(Context context, com.kwai.yoda.model.LaunchModel model) {
            this(context, model.getUrl());
            this.launchModel = model;
        }

        public IntentBuilder(Context context, Class<? extends KwaiYodaWebViewActivity> activityClass, String url) {
            this.context = context;
            this.activityClass = activityClass;
            this.url = url;
        }

        public IntentBuilder putExtra(String key, float value) {
            extras.putFloat(key, value);
            return this;
        }

        public IntentBuilder putExtra(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public IntentBuilder setTitle(String title) {
            extras.putString(KwaiYodaWebViewFragment.KEY_TITLE, title);
            return this;
        }

        public IntentBuilder putFloatExtra(String key, float value) {
            return putExtra(key, value);
        }

        public IntentBuilder putBooleanExtra(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public IntentBuilder putStringExtra(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(KwaiYodaWebViewFragment.KEY_URL, url);
            intent.putExtras(extras);
            if (launchModel != null) {
                intent.putExtra(KwaiYodaWebViewFragment.KEY_LAUNCH_MODEL, launchModel);
            }
            return intent;
        }
    }
}
