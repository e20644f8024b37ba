package com.velbeno.gifshow.webview;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.activity.GifshowActivity;

import activityresult.ActivityResultListener;

/**
 * Starts web page activities; launchForResult hands the page's result to a listener.
 */
public final class WebViewLauncher {

    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void launchForResult(GifshowActivity activity, Intent intent, int requestCode, ActivityResultListener listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.requestCode = requestCode;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "WebViewLauncher").commitAllowingStateLoss();
    }

    /**
     * A view-less fragment that starts the page and removes itself once the result is back.
     */
    public static class ResultFragment extends Fragment {
        Intent intent;
        int requestCode;
        ActivityResultListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (listener != null) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
