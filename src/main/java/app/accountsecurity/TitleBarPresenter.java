/*
 * Presenter for the page's title bar. doBindView finds the bar. onBind enables back, picks the
 * left icon from the launching intent, and sets the title.
 */
package app.accountsecurity;

import android.view.View;

import utility.ViewBinder;
import util.IntentExtras;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.KwaiActionBar;

public class TitleBarPresenter extends PresenterV2 {
    public KwaiActionBar titleBar;

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, TitleBarPresenter.class, "1")) {
            this.titleBar = (KwaiActionBar) ViewBinder.bind(view, R.id.title_root);
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, TitleBarPresenter.class, "2")) {
            // Steps 2 and 3 are separate patch points, so a patch on either one takes over the
            // setup.
            if (!PatchProxy.applyVoid(this, TitleBarPresenter.class, "3")) {
                this.titleBar.setBackEnabled(true);
                // The back icon depends on how the page was opened
                if (IntentExtras.getInt(getActivity().getIntent(), "finish_anim_mode", 0) == 1) {
                    this.titleBar.setLeftButtonIcon(2131234222);
                } else {
                    this.titleBar.setLeftButtonIcon(2131231778);
                }
                this.titleBar.setTitleRes(2131755074);
            }
        }
    }
}
