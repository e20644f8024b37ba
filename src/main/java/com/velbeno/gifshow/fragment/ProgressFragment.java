package com.velbeno.gifshow.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velbeno.gifshow.widget.SectorProgressView;

public class ProgressFragment extends DialogFragment {

    public static final int TOUCH_EXPAND_RIGHT_TOP = 30;
    public static final int TOUCH_EXPAND_LEFT_BOTTOM = 30;
    public static final int PROGRESS_TEXT_TOP_MARGIN_WITH_HINT = 12;

    public interface CompleteListener {
        void onComplete();
    }

    public TextView titleText;
    public TextView progressText;
    public TextView hintText;
    public View cancelButton;
    public ImageView iconView;
    public ProgressBar progressBar;
    public SectorProgressView progressView;
    public int progressTextTopMargin;
    public long delayMillis;
    public CompleteListener completeListener;
    public float titleTextSize;
    public float messageTextSize;
    public int horizontalPadding = -1;
    public int verticalPadding = -1;
    public long cancelButtonDelayMs;
    public Runnable cancelButtonDelayCallback;

    private CharSequence mTitle;
    private CharSequence mMessage;
    private int mMessageRes;
    private int mIconRes;
    private int mMin;
    private int mMax = 100;
    private int mProgress = -1;
    private boolean mShowCancelButton;
    private View.OnClickListener mCancelButtonListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = horizontalPadding >= 0 ? horizontalPadding : dp(24);
        root.setPadding(padding, verticalPadding >= 0 ? verticalPadding : dp(16), padding,
                verticalPadding >= 0 ? verticalPadding : dp(16));
        cancelButton = new ImageView(inflater.getContext());
        ((ImageView) cancelButton).setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancelButton.setVisibility(mShowCancelButton ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(v -> {
            if (mCancelButtonListener != null) {
                mCancelButtonListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        root.addView(cancelButton, new LinearLayout.LayoutParams(dp(24), dp(24)));
        iconView = new ImageView(inflater.getContext());
        if (mIconRes != 0) {
            iconView.setImageResource(mIconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
        root.addView(iconView);
        progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar);
        progressView = new SectorProgressView(inflater.getContext());
        root.addView(progressView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        titleText = new TextView(inflater.getContext());
        if (titleTextSize > 0) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
        root.addView(titleText);
        progressText = new TextView(inflater.getContext());
        if (messageTextSize > 0) {
            progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageTextSize);
        }
        root.addView(progressText);
        progressTextTopMargin = ((ViewGroup.MarginLayoutParams) progressText.getLayoutParams()).topMargin;
        hintText = new TextView(inflater.getContext());
        hintText.setVisibility(View.GONE);
        root.addView(hintText);
        updateViews();
        if (!mShowCancelButton && cancelButtonDelayMs > 0) {
            root.postDelayed(() -> {
                cancelButton.setVisibility(View.VISIBLE);
                if (cancelButtonDelayCallback != null) {
                    cancelButtonDelayCallback.run();
                }
            }, cancelButtonDelayMs);
        }
        return root;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                requireContext().getResources().getDisplayMetrics());
    }

    private void updateViews() {
        if (progressText == null) {
            return;
        }
        titleText.setText(mTitle);
        titleText.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        if (mMessageRes != 0 && mMessage == null) {
            progressText.setText(mMessageRes);
        } else {
            progressText.setText(mMessage);
        }
        if (mProgress >= 0) {
            int percent = mMax > mMin ? (mProgress - mMin) * 100 / (mMax - mMin) : 0;
            CharSequence message = mMessageRes != 0 && mMessage == null
                    ? progressText.getContext().getText(mMessageRes) : mMessage;
            progressText.setText((message == null ? "" : message + " ") + percent + "%");
        }
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public ProgressFragment setTitle(CharSequence title) {
        mTitle = title;
        updateViews();
        return this;
    }

    public ProgressFragment setMessage(CharSequence message) {
        mMessage = message;
        updateViews();
        return this;
    }

    public ProgressFragment setMessage(int messageRes) {
        return setMessageRes(messageRes);
    }

    public ProgressFragment setMessageRes(int messageRes) {
        mMessageRes = messageRes;
        mMessage = null;
        updateViews();
        return this;
    }

    public ProgressFragment setIconResource(int iconRes) {
        mIconRes = iconRes;
        return this;
    }

    public ProgressFragment setProgressRange(int min, int max) {
        mMin = min;
        mMax = max;
        return this;
    }

    public ProgressFragment setProgress(int progress) {
        mProgress = progress;
        updateViews();
        return this;
    }

    public ProgressFragment setShowCancelButton(boolean show) {
        mShowCancelButton = show;
        if (cancelButton != null) {
            cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ProgressFragment setCancelButtonListener(View.OnClickListener listener) {
        mCancelButtonListener = listener;
        return this;
    }
}
