/*
 * Screen and navigation listener that PluginManagerInitTask adds to PrivacyDialogManager. Only
 * onPageCreated has its own logic: it submits RefreshConfigTask in the background, throttled by
 * the lastRefreshTime shared through ExpConfigChangeListener. Every other callback passes this
 * listener and its arguments unchanged to the matching LifecycleDispatcher method.
 */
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

public final class PluginActivityCallbacks implements PrivacyDialogListener {

    @Override
    public void onPageCreated(@NotNull Bundle outState) {
        // The hook can handle the whole callback, including the refresh check.
        if (PatchProxy.applyVoidOneRefs(outState, this, PluginActivityCallbacks.class, "1")) {
			return;
		}
        Intrinsics.checkNotNullParameter(outState, "outState");
        // refresh at most every five minutes outside debug mode
        if (AppContextHolder.isDebug() || System.currentTimeMillis() - ExpConfigChangeListener.lastRefreshTime > 300000L) {
            AsyncExecutor.submit(RefreshConfigTask.instance);
            ExpConfigChangeListener manager = ExpConfigChangeListener.INSTANCE;
            // The time is recorded when the task is submitted, not when the refresh finishes, so a
            // refresh that fails still blocks the next attempt for five minutes.
            ExpConfigChangeListener.lastRefreshTime = System.currentTimeMillis();
            Log.g("PluginManager", "acme feature manager refresh config.");
        }
    }

    /**
     * This callback and every one below leave all handling to LifecycleDispatcher, passing this
     * listener first.
     */
    @Override
    public String resolveRouteUri(Intent intent) {
        return LifecycleDispatcher.dispatchRouteUri(this, intent);
    }

    @Override
    public void onIntentView(Intent intent, View view) {
        LifecycleDispatcher.dispatchIntentView(this, intent, view);
    }

    @Override
    public void onKeyEvent(FragmentActivity activity, KeyEvent event) {
        LifecycleDispatcher.dispatchKeyEvent(this, activity, event);
    }

    @Override
    public void onIntentReceived(Intent intent) {
        LifecycleDispatcher.dispatchIntent(this, intent);
    }

    @Override
    public void onFragmentCreated(FragmentActivity activity, Bundle bundle) {
        LifecycleDispatcher.dispatchFragmentCreated(this, activity, bundle);
    }

    @Override
    public void onLayoutAttached(Activity activity, View view, ViewGroup.LayoutParams params) {
        LifecycleDispatcher.dispatchLayoutAttached(this, activity, view, params);
    }

    @Override
    public void onFragmentSaved(FragmentActivity activity, Bundle bundle) {
        LifecycleDispatcher.dispatchFragmentSaved(this, activity, bundle);
    }

    @Override
    public void onActivityView(Activity activity, View view) {
        LifecycleDispatcher.dispatchActivityView(this, activity, view);
    }

    @Override
    public void onTouchEvent(FragmentActivity activity, MotionEvent event) {
        LifecycleDispatcher.dispatchTouchEvent(this, activity, event);
    }

    @Override
    public void onFragmentIntent(FragmentActivity activity, Intent intent) {
        LifecycleDispatcher.dispatchFragmentIntent(this, activity, intent);
    }

    @Override
    public void onActivityStateChanged(Activity activity, int value) {
        LifecycleDispatcher.dispatchActivityState(this, activity, value);
    }
}
