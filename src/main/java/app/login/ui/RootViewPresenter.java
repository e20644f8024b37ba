/*
 * Presenter that binds root_view and makes a tap on it hide the soft keyboard through
 * ActivityBackListener.
 */
package app.login.ui;

import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import utility.ViewBinder;

public class RootViewPresenter extends PresenterV2 {
    public View rootView;

    @Override
    public void initListeners() {
        if (PatchProxy.applyVoid(this, RootViewPresenter.class, "2")) return;

        // doBindView must have set rootView first, since it is used here without a null check.
        rootView.setOnClickListener(new ActivityBackListener(this));
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, RootViewPresenter.class, "1")) return;

        // The parameter shadows the field, so this.rootView receives the child found inside the
        // passed view.
        this.rootView = ViewBinder.findView(rootView, R.id.root_view);
    }
}
