package com.velbeno.plugin.emotion.fragment;

import android.content.Intent;

import java.util.regex.Matcher;

import activityresult.ActivityResultListener;
import common.AtPatterns;
import util.ViewUtils;

/**
 * The user selector's answer: the mentions ("@name(id)") of the picked users, which are inserted
 * at the cursor. The half-screen selector took focus away, so focus and keyboard come back first.
 */
public final class SelectUsersCallback implements ActivityResultListener {
    public static final String KEY_AT_USERS = "key_select_users_at_ids";
    public final EmotionFloatEditorFragment fragment;
    public final boolean halfScreen;

    public SelectUsersCallback(EmotionFloatEditorFragment fragment, boolean halfScreen) {
        this.fragment = fragment;
        this.halfScreen = halfScreen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == -1 && intent != null && fragment.getContext() != null && !fragment.isDetached()) {
            if (halfScreen) {
                fragment.editText.requestFocus();
                ViewUtils.showKeyboard(fragment.getContext(), fragment.editText, true);
            }
            String[] mentions = intent.getStringArrayExtra(KEY_AT_USERS);
            if (mentions != null && mentions.length > 0) {
                if (fragment.isAtTriggered && fragment.editText.getSelectionStart() > 0) {
                    fragment.editText.getText().delete(fragment.editText.getSelectionStart() - 1,
                            fragment.editText.getSelectionStart());
                }
                for (String mention : mentions) {
                    Matcher matcher = AtPatterns.AT_USER_PATTERN.matcher(mention);
                    if (matcher.find()) {
                        fragment.selectedAtUsers.add(matcher.group(2));
                    }
                }
                fragment.editText.insertText(" " + String.join(" ", mentions) + " ");
            }
        }
        fragment.isAtTriggered = false;
    }
}
