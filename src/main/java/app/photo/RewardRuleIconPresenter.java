/*
 * Reward panel variant with panel type 1 and style 2 that keeps the rule icon visible and swaps
 * its drawable for one fetched from DarkModeResources.
 */
package app.photo;

import android.view.View;
import android.widget.ImageView;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardPresenter;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import darkmode.DarkModeResources;
import utility.ViewBinder;

public final class RewardRuleIconPresenter extends RewardPresenter {
    @Override
    public void doBindView(@Nullable View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, RewardRuleIconPresenter.class, "1")) {
            // super runs first so the base binding is in place before the icon image is replaced.
            super.doBindView(view);
            ((ImageView) ViewBinder.find(view, R.id.iv_rule_reward)).setImageDrawable(DarkModeResources.getDrawable(2131231898, 1));
        }
    }

    @Override
    public int getPanelType() {
        return 1;
    }

    @Override
    public int getPanelStyle() {
        return 2;
    }
}
