// Stands in for the Kwai emotion SDK's screen for the user's own emotions: the emotion page and a loading view over it.
package com.kwai.emotionsdk.customize;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

public class CustomizeEmotionActivity extends FragmentActivity {
    public LoadingView loadingView;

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
