/*
 * Reward panel variant with panel type 1 and style 3: after the base binding it hides the rule
 * icon and makes a click on the dialog content hide the soft keyboard of the dialog's window.
 */
package app.photo;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardPresenter;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import utility.ViewBinder;
import util.ViewUtils;

public class RewardCloseIconPresenter extends RewardPresenter {
    @Override
    public void doBindView(@Nullable View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, RewardCloseIconPresenter.class, "1")) {
            // Base binding first. The rule icon is then set to GONE, so it takes no
            // space.
            super.doBindView(view);
            ((ImageView) ViewBinder.find(view, R.id.iv_rule_reward)).setVisibility(View.GONE);
            // Bound to R.id.content_reward_dialog, so a tap anywhere on the panel body hides the
            // keyboard.
            ViewBinder.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Here this and getClass() are the anonymous listener, so the patch is keyed
                    // on the listener class.
                    if (!PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                        Dialog dialog = RewardCloseIconPresenter.this.dialogFragment.getDialog();
                        // Before the dialog exists getDialog returns null, and the window may be
                        // null too; either case skips hideKeyboard.
                        if ((dialog == null ? null : dialog.getWindow()) != null) {
                            Dialog dialog2 = RewardCloseIconPresenter.this.dialogFragment.getDialog();
                            ViewUtils.hideKeyboard(dialog2 == null ? null : dialog2.getWindow());
                        }
                    }
                }
            }, R.id.content_reward_dialog);
        }
    }

    @Override
    public int getPanelType() {
        return 1;
    }

    @Override
    public int getPanelStyle() {
        return 3;
    }
}
