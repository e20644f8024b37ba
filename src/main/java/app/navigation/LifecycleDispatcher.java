/*
 * Static entry points that the default methods of PrivacyDialogManager.PrivacyDialogListener call,
 * one per callback, each taking the listener as its first argument. Every method body is empty:
 * the void ones have no effect and dispatchRouteUri always returns null. As a result, a listener
 * that does not override a callback does nothing for it.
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

public final class LifecycleDispatcher {

    public static void dispatchIntent(PrivacyDialogManager.PrivacyDialogListener listener, Intent intent) {

    }

    public static void dispatchKeyEvent(PrivacyDialogManager.PrivacyDialogListener listener, FragmentActivity fragment, KeyEvent keyEvent) {

    }

    public static void dispatchTouchEvent(PrivacyDialogManager.PrivacyDialogListener listener, FragmentActivity fragment, MotionEvent motionEvent) {

    }

    public static void dispatchFragmentCreated(PrivacyDialogManager.PrivacyDialogListener listener, FragmentActivity fragment, Bundle bundle) {

    }

    public static void dispatchFragmentIntent(PrivacyDialogManager.PrivacyDialogListener listener, FragmentActivity fragment, Intent intent) {
    }

    public static void dispatchFragmentSaved(PrivacyDialogManager.PrivacyDialogListener listener, FragmentActivity fragment, Bundle bundle) {

    }

    public static void dispatchPageCreated(@NonNull PrivacyDialogManager.PrivacyDialogListener listener, Bundle bundle) {

    }

    /**
     * A null result means the listener supplies no route URI for this intent.
     */
    public static String dispatchRouteUri(PrivacyDialogManager.PrivacyDialogListener listener, Intent intent) {
        return null;
    }

    public static void dispatchActivityState(PrivacyDialogManager.PrivacyDialogListener listener, Activity activity, int state) {

    }

    public static void dispatchActivityView(PrivacyDialogManager.PrivacyDialogListener listener, Activity activity, View view) {

    }

    public static void dispatchLayoutAttached(PrivacyDialogManager.PrivacyDialogListener listener, Activity activity, View view, ViewGroup.LayoutParams layoutParams) {

    }


    public static void dispatchIntentView(PrivacyDialogManager.PrivacyDialogListener listener, Intent intent, View view) {

    }
}
