package com.velbeno.gifshow.moment.krn.component.editor;

import android.content.Context;

import com.velbeno.gifshow.widget.EmojiEditText;

/** Inserts a topic tag ("#name ") at the editor's cursor. */
public final class SocialTagInsertHelper {
    public static final SocialTagInsertHelper INSTANCE = new SocialTagInsertHelper();

    private SocialTagInsertHelper() {
    }

    public void tag(Context context, EmojiEditText editText, String name) {
        editText.getKSTextDisplayHandler().setEnabled(true);
        editText.insertText("#" + name + " ");
    }
}
