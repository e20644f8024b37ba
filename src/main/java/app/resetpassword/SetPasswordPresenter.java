/*
 * Sets up the set-password action bar: it uses the injected title, or a string resource when that
 * title is null or empty, and makes the left button cancel the screen through CancelClickListener.
 */
package app.resetpassword;

import android.text.TextUtils;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.KwaiActionBar;

import utility.ViewBinder;

public class SetPasswordPresenter extends PresenterV2 {

    public KwaiActionBar actionBar;
    public String title;

    @Override
    public void onCreate() {
        if (PatchProxy.applyVoid(this, SetPasswordPresenter.class, "1")) {
            return;
        }

        title = (String) inject("SET_PASSWORD_TITLE");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, SetPasswordPresenter.class, "3")) {
            return;
        }

        // TextUtils.isEmpty covers both null and "", so a missing title also falls back to the
        // resource.
        if (TextUtils.isEmpty(title)) {
            title = getString(2131772895);
        }
        actionBar.setBackgroundResource(2131099733);
        actionBar.init(2131234216, -1, title).setLeftClickListener(new CancelClickListener(this));
    }

    @Override
    public void doBindView(View root) {
        if (PatchProxy.applyVoidOneRefs(root, this, SetPasswordPresenter.class, "2")) {
            return;
        }
        actionBar = (KwaiActionBar) ViewBinder.findView(root, R.id.title_root);
    }
}
