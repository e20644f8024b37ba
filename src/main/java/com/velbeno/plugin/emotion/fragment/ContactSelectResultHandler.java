/*
 * Handles the contact picker's result for EmotionFloatEditorFragment. On success it can refocus
 * the editor, saves the chosen users as recent contacts, and inserts their at-ids into the editor
 * text, separated by spaces. It reads and writes the fragment's editText, isKeyboardHidden and
 * isAtTriggered fields directly.
 */
package com.velbeno.plugin.emotion.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.model.ContactTargetItem;

import java.util.ArrayList;
import java.util.Set;

import org.parceler.Parcels;

import activityresult.ActivityResultListener;
import app.share.operation.RecentContacts;
import editorhelper.FocusEditorTask;
import util.FloatUtils;
import util.ViewUtils;

public final class ContactSelectResultHandler implements ActivityResultListener {
    public final EmotionFloatEditorFragment fragment;
    /**
     * When true, a successful result also gives the editor focus and shows the keyboard.
     */
    public final boolean focusOnResult;

    public ContactSelectResultHandler(EmotionFloatEditorFragment emotionFloatEditorFragment, boolean focusOnResult) {
        this.fragment = emotionFloatEditorFragment;
        this.focusOnResult = focusOnResult;
    }

    @Override // activityresult.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int unsetFlag = EmotionFloatEditorFragment.UNSET_FLAG;
        // A cancelled result or missing data inserts nothing, but isAtTriggered
        // is still reset at the end.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // A fragment with no context, or one already detached, returns here, so isAtTriggered
            // is left unchanged on this path.
            if (this.fragment.getContext() == null || this.fragment.isDetached()) {
                return;
            }
            if (this.focusOnResult && this.fragment.getDialog() != null && this.fragment.getDialog().getWindow() != null) {
                // If the keyboard is hidden, focusing is posted through FocusEditorTask to run
                // after 300 ms instead of happening at once.
                if (this.fragment.isKeyboardHidden) {
                    FloatUtils.postDelayed(new FocusEditorTask(this.fragment), 300L);
                } else {
                    this.fragment.editText.requestFocus();
                    ViewUtils.showKeyboard(this.fragment.getContext(), this.fragment.editText, true);
                    this.fragment.editText.setSelected(true);
                }
            }
            // The extra holds a Parceler-wrapped Set of ContactTargetItem. A null or empty set
            // inserts nothing.
            Set set = (Set) Parcels.unwrap(intent.getParcelableExtra("key_select_users_result_data"));
            if (set != null && set.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (ContactTargetItem item : (Set<ContactTargetItem>) set) {
                    arrayList.add(item.mUser);
                }
                RecentContacts.saveRecentContacts((User[]) arrayList.toArray(new User[0]));
                String[] strArr = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    strArr[i] = ((User) arrayList.get(i)).getAtIdWithAt();
                }
                // When isAtTriggered is set, the single character just before the cursor is
                // deleted first. The > 0 check keeps the delete range from going negative.
                if (this.fragment.isAtTriggered && this.fragment.editText.getSelectionStart() > 0) {
                    this.fragment.editText.getText().delete(this.fragment.editText.getSelectionStart() - 1, this.fragment.editText.getSelectionStart());
                }
                // Example: two users with at-ids A and B produce " A B ", with a space at each
                // end.
                this.fragment.editText.insertText(" " + TextUtils.join(" ", strArr) + " ");
            }
        }
        this.fragment.isAtTriggered = false;
    }
}
