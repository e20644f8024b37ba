/*
 * Close-icon variant that keeps RewardCloseIconPresenter's binding, rule-icon hiding, keyboard
 * handling and panel type 1, but reports panel style 4.
 */
package app.photo;

import android.view.View;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class RewardCloseIconPresenterAlt extends RewardCloseIconPresenter {

    @Override
    public void doBindView(@Nullable View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, RewardCloseIconPresenterAlt.class, "1")) {
            super.doBindView(view);
        }
    }

    @Override
    public int getPanelType() {
        return 1;
    }

    @Override
    public int getPanelStyle() {
        return 4;
    }
}
