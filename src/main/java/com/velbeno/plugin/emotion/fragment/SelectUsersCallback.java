package com.velbeno.plugin.emotion.fragment;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.gifshow.model.ContactTargetItem;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import activityresult.ActivityResultListener;
import util.ViewUtils;

/**
 * The user selector's answer: the picked users' mentions ("@name(id)") are inserted at the cursor
 * and their ids selected. The half-screen selector took focus away, so focus and keyboard come back first.
 */
public final class SelectUsersCallback implements ActivityResultListener {
    public final EmotionFloatEditorFragment fragment;
    public final boolean halfScreen;

    public SelectUsersCallback(EmotionFloatEditorFragment fragment, boolean halfScreen) {
        this.fragment = fragment;
        this.halfScreen = halfScreen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null && fragment.getContext() != null && !fragment.isDetached()) {
            if (halfScreen) {
                fragment.editText.requestFocus();
                ViewUtils.showKeyboard(fragment.getContext(), fragment.editText, true);
            }
            Set<ContactTargetItem> picked = Parcels.unwrap(intent.getParcelableExtra("key_select_users_result_data"));
            if (picked != null && !picked.isEmpty()) {
                List<String> mentions = new ArrayList<>();
                for (ContactTargetItem item : picked) {
                    mentions.add(item.mUser.getAtIdWithAt());
                    fragment.selectedAtUsers.add(item.mUser.getId());
                }
                if (fragment.isAtTriggered && fragment.editText.getSelectionStart() > 0) {
                    fragment.editText.getText().delete(fragment.editText.getSelectionStart() - 1,
                            fragment.editText.getSelectionStart());
                }
                fragment.editText.insertText(" " + String.join(" ", mentions) + " ");
            }
        }
        fragment.isAtTriggered = false;
    }
}
