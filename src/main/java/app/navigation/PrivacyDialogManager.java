/*
 * Process-wide registry of privacy dialog listeners. The static initializer registers up to three
 * listeners, each one unless PatchProxy takes over its registration step, and other code adds or
 * removes listeners through the shared instance. The list is a CopyOnWriteArrayList, so iteration
 * elsewhere sees a snapshot and does not fail when listeners change concurrently. Each listener
 * callback defaults to a LifecycleDispatcher method.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import app.privacy.PrivacyDialogRegistrar;
import app.privacy2.PrivacyFlags;

import com.kwai.robust.PatchProxy;

import hometab.HomeTabDialogHelper;
import hometab.HomeTabDialogListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrivacyDialogManager {

    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * the block relies on getInstance returning this object.
     */
    public static final PrivacyDialogManager instance = new PrivacyDialogManager();

    /**
     * Holds each listener at most once, in registration order.
     */
    public List<PrivacyDialogListener> listeners;

    static {
        // If PatchProxy handles this class-level step, none of the three listeners is registered.
        if (!PatchProxy.applyVoid(null, PrivacyDialogManager.class, "2")) {
            if (!PatchProxy.applyVoid(null, PrivacyDialogRegistrar.class, "1")) {
                getInstance().addListener(new com.kuaishou.growth.privacy.dialog.MeldeRioPrivacyDialogHelper$1());
            }
            if (!PatchProxy.applyVoid(null, PrivacyFlags.class, "1")) {
                getInstance().addListener(new com.kuaishou.growth.privacy.dialog.helper.LLPrivacyDialogHelper$1());
            }
            HomeTabDialogHelper helper = HomeTabDialogHelper.instance;
            if (!PatchProxy.applyVoid(null, HomeTabDialogHelper.class, "2")) {
                getInstance().addListener(new HomeTabDialogListener());
            }
        }
    }

    public static PrivacyDialogManager getInstance() {
        return instance;
    }

    public PrivacyDialogManager() {
        if (PatchProxy.applyVoid(this, PrivacyDialogManager.class, "1")) {
            return;
        }
        listeners = new CopyOnWriteArrayList<>();
    }

    public void addListener(@NonNull PrivacyDialogListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PrivacyDialogManager.class, "3")) {
            return;
        }
        // contains uses equals, so an equal listener is not added twice; null is ignored, after
        // contains(null) runs, which CopyOnWriteArrayList allows.
        if (!listeners.contains(listener) && listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(PrivacyDialogListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PrivacyDialogManager.class, "4")) {
            return;
        }
        // Removes the first equal entry; removing an unknown or null listener leaves the list
        // unchanged.
        listeners.remove(listener);
    }

    /**
     * Lifecycle and input callbacks for pages that may show a privacy dialog. Each defaults to its
     * LifecycleDispatcher entry point, which a listener that overrides only some of them calls too.
     */
    public interface PrivacyDialogListener {

        default void onPageCreated(@NonNull Bundle savedInstanceState) {
            LifecycleDispatcher.dispatchPageCreated(this, savedInstanceState);
        }

        /**
         * Returns null by default, since dispatchRouteUri always does.
         */
        default String resolveRouteUri(Intent intent) {
            return LifecycleDispatcher.dispatchRouteUri(this, intent);
        }

        default void onIntentView(Intent intent, View intentView) {
            LifecycleDispatcher.dispatchIntentView(this, intent, intentView);
        }

        default void onKeyEvent(FragmentActivity fragment, KeyEvent keyEvent) {
            LifecycleDispatcher.dispatchKeyEvent(this, fragment, keyEvent);
        }

        default void onIntentReceived(Intent intent) {
            LifecycleDispatcher.dispatchIntent(this, intent);
        }

        default void onFragmentCreated(FragmentActivity fragment, Bundle savedInstanceState) {
            LifecycleDispatcher.dispatchFragmentCreated(this, fragment, savedInstanceState);
        }

        default void onLayoutAttached(Activity activity, View rootView, ViewGroup.LayoutParams layoutParams) {
            LifecycleDispatcher.dispatchLayoutAttached(this, activity, rootView, layoutParams);
        }

        default void onFragmentSaved(FragmentActivity fragment, Bundle outState) {
            LifecycleDispatcher.dispatchFragmentSaved(this, fragment, outState);
        }

        default void onActivityView(Activity activity, View view) {
            LifecycleDispatcher.dispatchActivityView(this, activity, view);
        }

        default void onTouchEvent(FragmentActivity fragment, MotionEvent motionEvent) {
            LifecycleDispatcher.dispatchTouchEvent(this, fragment, motionEvent);
        }

        default void onFragmentIntent(FragmentActivity fragment, Intent intent) {
            LifecycleDispatcher.dispatchFragmentIntent(this, fragment, intent);
        }

        default void onActivityStateChanged(Activity activity, int status) {
            LifecycleDispatcher.dispatchActivityState(this, activity, status);
        }
    }
}
