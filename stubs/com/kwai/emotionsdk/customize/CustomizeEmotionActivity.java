// Stands in for the Kwai emotion SDK's screen for the user's own emotions: the emotion page and a loading view over it.
package com.kwai.emotionsdk.customize;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import activityresult.ActivityResultListener;

public class CustomizeEmotionActivity extends FragmentActivity implements ActivityResultListener.ActivityResultHost {
    public LoadingView loadingView;
    public final SparseArray<ActivityResultListener> resultListeners = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        loadingView = new LoadingView(this);
        loadingView.setVisibility(View.GONE);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(root.getId(), new CustomizeEmotionFragment()).commit();
        }
    }

    @Override
    public void startForResult(Intent intent, int requestCode, ActivityResultListener callback) {
        resultListeners.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultListener listener = resultListeners.get(requestCode);
        if (listener != null) {
            resultListeners.remove(requestCode);
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void hideLoading() {
        loadingView.stopLoading();
        loadingView.setVisibility(View.GONE);
    }

    public static class LoadingView extends ProgressBar {
        public LoadingView(Context context) {
            super(context);
            setIndeterminate(true);
        }

        public void startLoading() {
            setIndeterminate(true);
            bringToFront();
        }

        public void stopLoading() {
            setIndeterminate(false);
        }
    }
}
