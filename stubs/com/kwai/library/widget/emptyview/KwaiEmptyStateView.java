// Stands in for the Kwai widget library's empty-state view (icon, description and a retry button).
package com.kwai.library.widget.emptyview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KwaiEmptyStateView extends LinearLayout {

    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView retryView;
    public int style;
    public View.OnClickListener networkResolveListener;

    public KwaiEmptyStateView(Context context) {
        this(context, null);
    }

    public KwaiEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        descriptionView = new TextView(context);
        retryView = new TextView(context);
        retryView.setVisibility(GONE);
        addView(iconView);
        addView(descriptionView);
        addView(retryView);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setMessage(CharSequence message) {
        descriptionView.setText(message);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    public void setDescription(int textRes) {
        setTextRes(textRes);
    }

    public void setTextRes(int textRes) {
        if (textRes > 0) {
            descriptionView.setText(textRes);
        }
    }

    public void setIconResource(int iconRes) {
        setIconRes(iconRes);
    }

    public void setIconRes(int iconRes) {
        if (iconRes > 0) {
            iconView.setImageResource(iconRes);
        }
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryView.setOnClickListener(listener);
        retryView.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        setRetryListener(listener);
    }

    /**
     * Collects the message, listeners and style, and writes them into a view that is a
     * KwaiEmptyStateView; any other view is returned unchanged.
     */
    public static class Builder {
        public int style;
        public CharSequence message;
        public View.OnClickListener retryListener;
        public View.OnClickListener networkResolveListener;

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setRetryListener(View.OnClickListener listener) {
            this.retryListener = listener;
            return this;
        }

        public Builder setNetworkResolveListener(View.OnClickListener listener) {
            this.networkResolveListener = listener;
            return this;
        }

        public <T extends View> T apply(T view) {
            if (view instanceof KwaiEmptyStateView) {
                KwaiEmptyStateView stateView = (KwaiEmptyStateView) view;
                stateView.style = style;
                stateView.networkResolveListener = networkResolveListener;
                if (message != null) {
                    stateView.setDescription(message);
                }
                if (retryListener != null) {
                    stateView.setRetryListener(retryListener);
                }
            }
            return view;
        }

        public void applyTo(View view) {
            apply(view);
        }
    }
}
