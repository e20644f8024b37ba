package com.velbeno.gifshow.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class KwaiActionBar extends RelativeLayout {
    protected final ImageView leftButton;
    public final TextView titleView;
    // The views beside the title that ActionBarLayoutListener measures to keep the title centred.
    public final View leftView;
    public final View rightView;
    // Off by default: the title is already centred in the bar.
    public boolean keepTitleCentered;
    protected final ImageView rightButton;
    private View.OnClickListener leftClickListener;
    private boolean backEnabled = true;
    private TextView rightTextView;
    public boolean scrollToTopEnabled;
    public int mode;
    public View.OnClickListener titleClickListener;

    public KwaiActionBar(Context context) {
        this(context, null);
    }

    public KwaiActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButton = new ImageView(context);
        titleView = new TextView(context);
        rightButton = new ImageView(context);
        addView(leftButton, params(LayoutParams.MATCH_PARENT, ALIGN_PARENT_START));
        addView(titleView, params(LayoutParams.WRAP_CONTENT, CENTER_IN_PARENT));
        addView(rightButton, params(LayoutParams.MATCH_PARENT, ALIGN_PARENT_END));
        leftView = leftButton;
        rightView = rightButton;
        titleView.getViewTreeObserver().addOnGlobalLayoutListener(new app.views.ActionBarLayoutListener(this));
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick(v);
            } else if (backEnabled) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private static LayoutParams params(int height, int rule) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void setIcon(ImageView view, int resId) {
        if (resId > 0) {
            view.setImageResource(resId);
            view.setVisibility(VISIBLE);
        } else {
            view.setImageDrawable(null);
            view.setVisibility(GONE);
        }
    }

    public KwaiActionBar init(int leftIconRes, int rightIconRes, CharSequence title) {
        setIcon(leftButton, leftIconRes);
        setIcon(rightButton, rightIconRes);
        titleView.setText(title);
        return this;
    }

    public KwaiActionBar setup(int leftIconRes, int rightIconRes, int titleRes) {
        return init(leftIconRes, rightIconRes, titleRes > 0 ? getContext().getText(titleRes) : "");
    }

    public KwaiActionBar setButtons(int leftIconRes, int rightIconRes, CharSequence title) {
        return init(leftIconRes, rightIconRes, title);
    }

    public KwaiActionBar setLeftButton(int iconRes) {
        setIcon(leftButton, iconRes);
        return this;
    }

    public KwaiActionBar setLeftButtonIcon(int iconRes) {
        return setLeftButton(iconRes);
    }

    public KwaiActionBar setLeftIcon(Drawable drawable) {
        leftButton.setImageDrawable(drawable);
        leftButton.setVisibility(drawable != null ? VISIBLE : GONE);
        return this;
    }

    public KwaiActionBar setRightButton(int iconRes) {
        setIcon(rightButton, iconRes);
        return this;
    }

    public KwaiActionBar setRightIcon(Drawable drawable) {
        rightButton.setImageDrawable(drawable);
        rightButton.setVisibility(drawable != null ? VISIBLE : GONE);
        return this;
    }

    public KwaiActionBar setTitleRes(int titleRes) {
        titleView.setText(titleRes);
        return this;
    }

    public KwaiActionBar setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public KwaiActionBar setTitleTextColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public KwaiActionBar setLeftClickListener(View.OnClickListener listener) {
        leftClickListener = listener;
        return this;
    }

    public KwaiActionBar setLeftButtonClickListener(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    public KwaiActionBar setRightClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
        return this;
    }

    // The display mode the page asks for; -1 is the page's own, unstyled bar.
    public KwaiActionBar setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public KwaiActionBar setBackEnabled(boolean enabled) {
        backEnabled = enabled;
        return this;
    }

    public KwaiActionBar setLeftButtonRes(int iconRes) {
        return setLeftButton(iconRes);
    }

    public KwaiActionBar setRightButtonRes(int iconRes, boolean updateVisibility) {
        if (updateVisibility) {
            return setRightButton(iconRes);
        }
        rightButton.setImageResource(iconRes);
        return this;
    }

    public KwaiActionBar setLeftButtonDrawable(Drawable drawable, boolean updateVisibility) {
        if (updateVisibility) {
            return setLeftIcon(drawable);
        }
        leftButton.setImageDrawable(drawable);
        return this;
    }

    public KwaiActionBar setRightButtonDrawable(Drawable drawable, boolean updateVisibility) {
        if (updateVisibility) {
            return setRightIcon(drawable);
        }
        rightButton.setImageDrawable(drawable);
        return this;
    }

    public KwaiActionBar setRightButtonClickListener(View.OnClickListener listener) {
        return setRightClickListener(listener);
    }

    public KwaiActionBar setRightButtonText(int textRes) {
        if (rightTextView == null) {
            rightTextView = new TextView(getContext());
            rightTextView.setGravity(Gravity.CENTER_VERTICAL);
            addView(rightTextView, params(LayoutParams.MATCH_PARENT, ALIGN_PARENT_END));
        }
        rightTextView.setText(textRes);
        rightButton.setVisibility(GONE);
        return this;
    }

    public KwaiActionBar setRightButtonListener(View.OnClickListener listener) {
        if (rightTextView != null) {
            rightTextView.setOnClickListener(listener);
        }
        return setRightClickListener(listener);
    }
}
