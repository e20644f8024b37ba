package com.velbeno.gifshow.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The editor's text field; mentions in it are kept as "@name(id)" markup. */
public class EmojiEditText extends AppCompatEditText {
    private static final Pattern TAG = Pattern.compile("#[^#\\s]+");
    public final KSTextDisplayHandler textDisplayHandler = new KSTextDisplayHandler(this);

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KSTextDisplayHandler getKSTextDisplayHandler() {
        return textDisplayHandler;
    }

    /** The text with its mention markup. */
    public Object getRichTextData() {
        return getText() != null ? getText().toString() : "";
    }

    public void setHintText(CharSequence hint) {
        setHint(hint);
    }

    /** How many topic tags ("#name") the text holds. */
    public int getRealTagCount() {
        Matcher matcher = TAG.matcher(getText() != null ? getText() : "");
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /** Inserts text at the cursor, replacing the selection. */
    public void insertText(CharSequence text) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        int end = Math.max(Math.max(getSelectionStart(), getSelectionEnd()), 0);
        editable.replace(start, end, text);
    }
}
