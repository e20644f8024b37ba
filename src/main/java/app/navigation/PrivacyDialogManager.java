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
     * Declared before the static block so getInstance() is already set when that block registers
     * listeners; Java runs static initializers in source order.
     */
    public static final PrivacyDialogManager instance = new PrivacyDialogManager();

    public List<PrivacyDialogListener> listeners;

    static {
        // Registers up to three listeners once, at class initialization; each registration is
        // skipped when its PatchProxy check reports true.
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
        // Copy-on-write lets listeners be added or removed while another thread iterates the list.
        listeners = new CopyOnWriteArrayList<>();
    }

    public void addListener(@NonNull PrivacyDialogListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PrivacyDialogManager.class, "3")) {
            return;
        }
        // Rejects duplicates and null; registering the same instance twice keeps one entry.
        if (!listeners.contains(listener) && listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(PrivacyDialogListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PrivacyDialogManager.class, "4")) {
            return;
        }
        // Removing a listener that was never added leaves the list unchanged.
        listeners.remove(listener);
    }

    /**
     * Lifecycle and input callbacks for pages that may show a privacy dialog.
     */
    public interface PrivacyDialogListener {

        /**
         * The saved state is annotated never null.
         */
        void onPageCreated(@NonNull Bundle savedInstanceState);

        /**
         * May return null when the listener has no route for the intent.
         */
        String resolveRouteUri(Intent intent);

        void onIntentView(Intent intent, View intentView);

        void onKeyEvent(FragmentActivity fragment, KeyEvent keyEvent);

        void onIntentReceived(Intent intent);

        void onFragmentCreated(FragmentActivity fragment, Bundle savedInstanceState);

        void onLayoutAttached(Activity activity, View rootView, ViewGroup.LayoutParams layoutParams);

        void onFragmentSaved(FragmentActivity fragment, Bundle outState);

        void onActivityView(Activity activity, View view);

        void onTouchEvent(FragmentActivity fragment, MotionEvent motionEvent);

        void onFragmentIntent(FragmentActivity fragment, Intent intent);

        void onActivityStateChanged(Activity activity, int status);
    }
}
