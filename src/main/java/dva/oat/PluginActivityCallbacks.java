package dva.oat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.LifecycleDispatcher;
import app.navigation.PrivacyDialogManager.PrivacyDialogListener;

import appcontext.AppContextHolder;

import com.kwai.async.AsyncExecutor;

/**
 * On page creation this may trigger a config refresh. Every other callback is forwarded unchanged
 * to LifecycleDispatcher's defaults.
 */
public final class PluginActivityCallbacks implements PrivacyDialogListener {

    @Override
    public void onPageCreated(@NotNull Bundle outState) {
        if (PatchProxy.applyVoidOneRefs(outState, this, PluginActivityCallbacks.class, "1")) {
			return;
		}
        Intrinsics.checkNotNullParameter(outState, "outState");
        // refresh at most every five minutes outside debug mode
        if (AppContextHolder.isDebug() || System.currentTimeMillis() - ExpConfigChangeListener.lastRefreshTime > 300000L) {
            // The refresh runs asynchronously, but the timestamp is taken at submission. A refresh
            // that fails still blocks the next one for 300000 ms, which is five minutes. In debug
            // builds every page creation refreshes.
            AsyncExecutor.submit(RefreshConfigTask.instance);
            ExpConfigChangeListener manager = ExpConfigChangeListener.INSTANCE;
            ExpConfigChangeListener.lastRefreshTime = System.currentTimeMillis();
            Log.g("PluginManager", "acme feature manager refresh config.");
        }
    }

    @Override
    public String getIntentName(Intent intent) {
        // The remaining methods add no behaviour and only delegate with this listener as the first
        // argument.
        return LifecycleDispatcher.getIntentName(this, intent);
    }

    @Override
    public void onIntentWithView(Intent intent, View view) {
        LifecycleDispatcher.onIntentWithView(this, intent, view);
    }

    @Override
    public void onKeyEvent(FragmentActivity activity, KeyEvent event) {
        LifecycleDispatcher.onKeyEvent(this, activity, event);
    }

    @Override
    public void onIntent(Intent intent) {
        LifecycleDispatcher.onIntent(this, intent);
    }

    @Override
    public void onActivityCreated(FragmentActivity activity, Bundle bundle) {
        LifecycleDispatcher.onActivityCreated(this, activity, bundle);
    }

    @Override
    public void onContentViewSet(Activity activity, View view, ViewGroup.LayoutParams params) {
        LifecycleDispatcher.onContentViewSet(this, activity, view, params);
    }

    @Override
    public void onActivityRestored(FragmentActivity activity, Bundle bundle) {
        LifecycleDispatcher.onActivityRestored(this, activity, bundle);
    }

    @Override
    public void onContentViewAdded(Activity activity, View view) {
        LifecycleDispatcher.onContentViewAdded(this, activity, view);
    }

    @Override
    public void onTouchEvent(FragmentActivity activity, MotionEvent event) {
        LifecycleDispatcher.onTouchEvent(this, activity, event);
    }

    @Override
    public void onNewIntent(FragmentActivity activity, Intent intent) {
        LifecycleDispatcher.onNewIntent(this, activity, intent);
    }

    @Override
    public void onActivityEvent(Activity activity, int value) {
        LifecycleDispatcher.onActivityEvent(this, activity, value);
    }
}
