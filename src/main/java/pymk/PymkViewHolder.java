/*
 * Holds the views and state of one user row and rewrites its tip text from the user's follow state
 * and the configured button type. ButtonAnimatorListener and ChatInviteClickListener read these
 * fields, and updateButton is the one method here that sets showingTip.
 */
package pymk;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.cdn.KwaiLottieAnimationView;

import app.base2.DimensionUtils;
import ui.button.ButtonConfig;

public final class PymkViewHolder {
    /**
     * Not set by the constructor, so it starts null; updateButton accepts null and treats it as
     * not animating.
     */
    public KwaiLottieAnimationView animationView;
    /**
     * Copied from ButtonConfig.btnType; 1 and 2 choose their own tip strings in updateButton.
     */
    public int buttonType;
    public int position;
    public boolean showingTip;
    public View rootView;
    public ViewStub stub;
    public TextView tipText;
    public User user;

    public void updateButton() {
        if (!PatchProxy.applyVoid(this, PymkViewHolder.class, "5")) {
            this.showingTip = false;
            User user = this.user;
            // Text changes only when mVisitorBeFollowed is true and the status is FOLLOWING;
            // otherwise the old tip text stays and showingTip remains false.
            if (user.mVisitorBeFollowed && user.getFollowStatus() == User.FollowStatus.FOLLOWING) {
                int type = this.buttonType;
                if (type == 1) {
                    this.showingTip = true;
                    TextView textView = this.tipText;
                    KwaiLottieAnimationView animation = this.animationView;
                    // While the animation plays the tip is blanked, so this must run again after
                    // the animation ends for the string to appear.
                    textView.setText((animation == null || !animation.isAnimating()) ? DimensionUtils.getString(2131771337) : "");
                } else if (type == 2) {
                    this.showingTip = true;
                    TextView textView = this.tipText;
                    KwaiLottieAnimationView animation = this.animationView;
                    textView.setText((animation == null || !animation.isAnimating()) ? DimensionUtils.getString(2131771328) : "");
                } else {
                    // Any other type gets a fixed resource string without setting showingTip.
                    this.tipText.setText(2131759113);
                }
            }
        }
    }

    public PymkViewHolder(User user, ButtonConfig buttonConfig, View view, TextView textView, ViewStub viewStub, int position) {
        if (!PatchProxy.isSupport(PymkViewHolder.class) || !PatchProxy.applyVoid(new Object[]{user, buttonConfig, view, textView, viewStub, Integer.valueOf(position)}, this, PymkViewHolder.class, "1")) {
            this.user = user;
            this.buttonType = buttonConfig.btnType;
            this.rootView = view;
            this.tipText = textView;
            this.stub = viewStub;
            this.position = position;
        }
    }
}
