// Stands in for the Yoda web container's loading view: a centered text over a background color; no loading animation is played.
package com.kwai.yoda.kernel.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import loading.LoadingProvider;
import yoda.loading.LoadingConfig;

public class YodaLoadingView extends FrameLayout {
    public final TextView textView;
    public LoadingConfig loadingConfig;
    public Runnable loadingCountDown;
    public boolean timeoutSet;
    public boolean keepVisible;

    public YodaLoadingView(Context context) {
        this(context, null);
    }

    public YodaLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLoadingConfig(LoadingConfig config) {
        this.loadingConfig = config;
    }

    public void setLoadingBgColor(LoadingConfig config) {
        if (config != null && config.loadingBgColor != null && !config.loadingBgColor.isEmpty()) {
            try {
                setBackgroundColor(Color.parseColor(config.loadingBgColor));
            } catch (IllegalArgumentException e) {
                // An unparsable color leaves the background as it is.
            }
        }
    }

    public void setLoadingLayout(LoadingConfig config, int gravity) {
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        params.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(params);
    }

    public void setLoadingContent(String imageUrl, String text) {
        textView.setText(text);
    }

    public void showDefaultLoading(LoadingConfig config) {
        setLoadingConfig(config);
        setLoadingContent(null, config != null ? config.text : null);
        setVisibility(VISIBLE);
    }

    public void onLoadingTimeout() {
        timeoutSet = false;
        if (!keepVisible) {
            setVisibility(GONE);
        }
    }

    public void setLoadingCountDown(Runnable countDown) {
        this.loadingCountDown = countDown;
    }

    public Runnable getLoadingCountDown() {
        return loadingCountDown;
    }

    public void setTimeoutSet(boolean timeoutSet) {
        this.timeoutSet = timeoutSet;
    }

    public void showLoading(LoadingConfig config) {
        setLoadingConfig(config);
        setLoadingBgColor(config);
        setLoadingContent(null, config != null ? config.loadingText : null);
        setVisibility(VISIBLE);
    }

    // The provider's view is shown in place of the default text.
    public void setLoadingImageProvider(LoadingProvider provider) {
        View view = provider.createView(getContext());
        provider.setView(view);
        removeView(textView);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hide() {
        setVisibility(GONE);
    }
}
