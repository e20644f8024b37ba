package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a list dialog; a tap hands the listener the tapped item's text resource id.
 */
public class DialogBuilder {
    public final Context mContext;
    public final List<Item> mItems = new ArrayList<>();
    public boolean mCancelable = true;
    public DialogInterface.OnClickListener mOnClickListener;
    public CharSequence mTitle;
    public DialogInterface.OnCancelListener mOnCancelListener;

    public DialogBuilder(Context context) {
        mContext = context;
    }

    public DialogBuilder addItem(Item item) {
        mItems.add(item);
        return this;
    }

    public DialogBuilder setItems(List<Item> items) {
        mItems.addAll(items);
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public DialogBuilder setCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        return setCancelListener(listener);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public DialogBuilder setOnClickListener(DialogInterface.OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    /** Like setOnClickListener, for lists of text items: the listener gets the tapped item's index. */
    public DialogBuilder setItemClickListener(DialogInterface.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public AlertDialog show() {
        CharSequence[] labels = new CharSequence[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            Item item = mItems.get(i);
            SpannableString label = new SpannableString(item.mText != null ? item.mText : mContext.getText(item.mTextRes));
            if (item.mColorRes > 0) {
                label.setSpan(new ForegroundColorSpan(mContext.getColor(item.mColorRes)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.mColor != 0) {
                label.setSpan(new ForegroundColorSpan(item.mColor), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            labels[i] = label;
        }
        return new AlertDialog.Builder(mContext)
                .setCancelable(mCancelable)
                .setTitle(mTitle)
                .setOnCancelListener(mOnCancelListener)
                .setItems(labels, (dialog, which) -> {
                    if (mOnClickListener != null) {
                        Item item = mItems.get(which);
                        mOnClickListener.onClick(dialog, item.mText != null ? which : item.mTextRes);
                    }
                })
                .show();
    }

    public static class Item {
        public final int mTextRes;
        public final int mSubTextRes;
        public final int mColorRes;
        public final CharSequence mText;
        public final CharSequence mSubText;
        public final int mColor;

        public Item(int textRes, int subTextRes, int colorRes) {
            mTextRes = textRes;
            mSubTextRes = subTextRes;
            mColorRes = colorRes;
            mText = null;
            mSubText = null;
            mColor = 0;
        }

        public Item(CharSequence text) {
            this(text, null, 0);
        }

        /** A text item; color is an ARGB color, 0 for the default. */
        public Item(CharSequence text, CharSequence subText, int color) {
            mTextRes = 0;
            mSubTextRes = 0;
            mColorRes = 0;
            mText = text;
            mSubText = subText;
            mColor = color;
        }
    }

    public static class DialogItem extends Item {
        public DialogItem(int textRes, int subTextRes, int colorRes) {
            super(textRes, subTextRes, colorRes);
        }
    }
}
