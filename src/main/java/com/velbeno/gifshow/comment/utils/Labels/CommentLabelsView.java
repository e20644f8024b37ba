package com.velbeno.gifshow.comment.utils.Labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;

import java.util.List;

/**
 * A row of comment labels, one text view each in the label's colors.
 */
public class CommentLabelsView extends LinearLayout {
    private OnLabelClickListener mListener;
    private int mLabelTextSize;

    public CommentLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLabelTextSize(int textSize) {
        mLabelTextSize = textSize;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mListener = listener;
    }

    public void setLabels(List<QComment.Label> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final QComment.Label label = labels.get(i);
            final int position = i;
            final TextView view = new TextView(getContext());
            view.setText(label.mLabelName);
            view.setTextColor(label.mLabelColor);
            view.setBackgroundColor(label.mLabelBackgroundColor);
            if (mLabelTextSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelTextSize);
            }
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onLabelClick(view, label, position);
                }
            });
            addView(view);
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView view, QComment.Label label, int position);
    }
}
