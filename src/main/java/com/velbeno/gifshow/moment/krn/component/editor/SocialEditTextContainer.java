package com.velbeno.gifshow.moment.krn.component.editor;

import android.content.Context;
import android.widget.FrameLayout;

import com.velbeno.gifshow.widget.EmojiEditText;

/** The social text editor that RCTSocialTextView shows: one text field filling the container. */
public class SocialEditTextContainer extends FrameLayout {
    private final EmojiEditText editText;
    public boolean useNewSizeCalculate;

    public SocialEditTextContainer(Context context) {
        super(context);
        editText = new EmojiEditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EmojiEditText getEditText() {
        return editText;
    }

    public void setMinHeight(int minHeight) {
        editText.setMinHeight(minHeight);
    }

    public void setMaxHeight(int maxHeight) {
        editText.setMaxHeight(maxHeight);
    }

    public void setUseNewSizeCalculate(boolean useNewSizeCalculate) {
        this.useNewSizeCalculate = useNewSizeCalculate;
    }
}
