/*
 * Presenter that looks up the back image view in its root view and, once bound, makes a tap on it
 * call the host activity's onBackPressed. doBindView must run before onBind, because onBind wires
 * the listener only when the view was found. Each method first offers the call to PatchProxy and
 * returns early when PatchProxy reports it handled.
 */
package app.login.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import utility.ViewBinder;

import org.jetbrains.annotations.Nullable;

public final class BackButtonPresenter extends PresenterV2 {
    @Nullable
    public ImageView backButton;


    @Override
    public void doBindView(@Nullable View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, BackButtonPresenter.class, "1")) {
            return;
        }
        this.backButton = (ImageView) ViewBinder.findView(rootView, R.id.left_btn);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, BackButtonPresenter.class, "2")) {
            return;
        }
        ImageView backButton = this.backButton;
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                        return;
                    }
                    // With no activity available, the tap does nothing.
                    Activity activity = BackButtonPresenter.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
    }
}
