/*
 * An emoji edit text that, when enableCopyIdFilter is on, handles cut and copy itself. It takes
 * the selected text, strips markup with CommentTextUtils.removeMarkup and puts the plain result on
 * the clipboard, then deletes the range for cut or closes the selection menu for copy. Other menu
 * actions, and all actions when the flag is off, go to the superclass.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;

import com.kwai.privacykit.proxy.generate.ClipboardProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.EmojiEditText;

import java.util.Objects;

import reflect.JavaCalls;

import app.comment4.CommentTextUtils;
import app.comment4.EmotionFloatEditor;

public class EmotionEditTextView extends EmojiEditText {

    public boolean enableCopyIdFilter;

    /**
     * Calls the hidden action-mode stop method by reflection, choosing the method name by SDK
     * level; any failure is logged rather than thrown.
     */
    public final void stopTextActionMode() {
        if (!PatchProxy.applyVoid(this, EmotionEditTextView.class, "3")) {
            String methodName;
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    methodName = "stopTextActionMode";
                } else {
                    methodName = "stopSelectionActionMode";
                }
                JavaCalls.callMethod(this, methodName);
            } catch (Exception e) {
                EmotionFloatEditor.getInstance().logError("EmotionEditTextView", "callStopTextActionMode", e);
            }
        }
    }

    public EmotionEditTextView(Context context) {
        super(context);
    }


    public EmotionEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableCopyIdFilter(boolean flag) {
        this.enableCopyIdFilter = flag;
    }

    /**
     * Returns true once the clip is set and false if anything is thrown, logging the error.
     * Callers use the result to decide whether to finish the cut or copy.
     */
    public final boolean copyToClipboard(ClipData clipData) {
        Object result = PatchProxy.applyOneRefs(clipData, this, EmotionEditTextView.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        try {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService("clipboard");
            ClipboardProxy.setPrimaryClip(cmb, clipData, "dqn0zzdqsr/rmwhko0fopvjqo0xkeifv/GnqukppFfjvUgyvWkfy");
            return true;
        } catch (Throwable e) {
            EmotionFloatEditor.getInstance().logError("EmotionEditTextView", "setPrimaryClip failed ", e);
            return false;
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        Object result = PatchProxy.applyInt(EmotionEditTextView.class, "2", this, id);
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        if (enableCopyIdFilter) {
            // start and length default to the whole text. When the view is focused they become the
            // lower and upper selection bounds clamped to 0, so length is really the end index;
            // for example, a selection from 7 to 3 gives start 3 and length 7.
            int start = 0;
            Editable text = getText();
            Objects.requireNonNull(text);
            int length = text.length();
            if (isFocused()) {
                int selectionStart = getSelectionStart();
                int selectionEnd = getSelectionEnd();
                start = Math.max(0, Math.min(selectionStart, selectionEnd));
                length = Math.max(0, Math.max(selectionStart, selectionEnd));
            }
            // 16908320 is android.R.id.cut, 16908321 is android.R.id.copy
            if (id != 16908320) {
                if (id != 16908321) {
                    return super.onTextContextMenuItem(id);
                }
                // Copy recomputes the range from the selection without the focus check. With no
                // selection both ends clamp to 0 and an empty string is copied.
                int selectionStart2 = getSelectionStart();
                int selectionEnd2 = getSelectionEnd();
                int max = Math.max(0, Math.min(selectionStart2, selectionEnd2));
                int max2 = Math.max(0, Math.max(selectionStart2, selectionEnd2));
                if (!copyToClipboard(ClipData.newPlainText(null, CommentTextUtils.removeMarkup(getText().toString().substring(max, max2))))) {
                    EmotionFloatEditor.getInstance().logWarning("EmotionEditTextView", "copy failed ");
                } else {
                    stopTextActionMode();
                }
            } else if (!copyToClipboard(ClipData.newPlainText(null, CommentTextUtils.removeMarkup(getText().toString().substring(start, length))))) {
                EmotionFloatEditor.getInstance().logWarning("EmotionEditTextView", "cut failed ");
            } else {
                getEditableText().delete(start, length);
            }
            // Cut and copy are reported as handled even when the clipboard write fails.
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

}
