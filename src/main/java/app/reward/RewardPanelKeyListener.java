/*
 * Intercepts key presses on the reward panel dialog so the back key can be swallowed when the
 * photo's metadata asks for it.
 */
package app.reward;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.kuaishou.android.model.mix.PhotoMetaHelper;
import com.kwai.feature.component.photofeatures.reward.fragment.RewardPhotoPanelDialogFragment;

public final class RewardPanelKeyListener implements DialogInterface.OnKeyListener {
    public final RewardPhotoPanelDialogFragment fragment;

    public RewardPanelKeyListener(RewardPhotoPanelDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the event so the dialog does not react to back; the action is
        // not checked, so this decision applies to both key-down and key-up events.
        return keyCode == KeyEvent.KEYCODE_BACK && PhotoMetaHelper.shouldConsumeBackKey(fragment.photo.getPhotoMeta());
    }
}
