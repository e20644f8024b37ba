// Stand-in for the Yoda SDK's title bar view: a centered title and up to two buttons on each side.
package com.kwai.yoda.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwai.yoda.model.ButtonParams;
import com.velbeno.gifshow.image.KwaiImageView;

public class YodaWebTitleBar extends RelativeLayout {

    public YodaWebTitleBar(Context context) {
        this(context, null);
    }

    public YodaWebTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Puts view at the position, replacing what was there.
    public void setButtonView(ButtonParams.PositionId position, View view) {
        if (view == null) {
            return;
        }
        removeButtonView(findViewById(position.mPositionId));
        view.setId(position.mPositionId);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        switch (position) {
            case LEFT1:
                params.addRule(ALIGN_PARENT_START);
                break;
            case LEFT2:
                params.addRule(END_OF, ButtonParams.PositionId.LEFT1.mPositionId);
                break;
            case RIGHT1:
                params.addRule(ALIGN_PARENT_END);
                break;
            case RIGHT2:
                params.addRule(START_OF, ButtonParams.PositionId.RIGHT1.mPositionId);
                break;
            default:
                params.addRule(CENTER_IN_PARENT);
                break;
        }
        addView(view, params);
    }

    public void removeButtonView(View view) {
        if (view != null) {
            removeView(view);
        }
    }

    public void setPageTitle(TextView title) {
        removeButtonView(findViewById(title.getId()));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }

    public static class TitleBarButtonBuilder {
        public final Context context;
        public String text;
        public int textColor = Color.BLACK;
        public String normalUrl;
        public String selectedUrl;
        public int iconId;

        public TitleBarButtonBuilder(Context context) {
            this.context = context;
        }

        // The page title: one bold line.
        public TextView buildTextView() {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextColor(textColor);
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        // A text button.
        public TextView createTextView() {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setTextColor(textColor);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        // An image button loaded from normalUrl, or selectedUrl while selected.
        public View buildImageView() {
            KwaiImageView view = new KwaiImageView(context) {
                @Override
                public void setSelected(boolean selected) {
                    super.setSelected(selected);
                    bindUrl(selected ? selectedUrl : normalUrl);
                }
            };
            view.bindUrl(normalUrl);
            return view;
        }

        // A button showing a built-in icon.
        public View buildIconView() {
            ImageView view = new ImageView(context);
            view.setImageResource(iconId);
            view.setScaleType(ImageView.ScaleType.CENTER);
            return view;
        }
    }
}
