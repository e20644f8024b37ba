/*
 * Shows the forgot-password link and wires its click handler. doBindView looks up the link and the
 * name field. onBind then copies the name field's text into loginName, makes the link visible and
 * attaches a ForgotPasswordClickListener. That listener reads loginName and this presenter's
 * activity when the link is clicked.
 */
package login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class ForgetPasswordPresenter extends PresenterV2 {
    public TextView forgetPasswordView;
    /**
     * Starts as an empty string and holds the name text as of onBind; later edits to the field do
     * not update it.
     */
    public String loginName;
    public EditText nameInput;
    public String initialName;

    public ForgetPasswordPresenter() {
        if (PatchProxy.applyVoid(this, ForgetPasswordPresenter.class, "1")) {
            return;
        }
        this.loginName = "";
        this.initialName = StringUtils.getText(this.nameInput).toString();
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ForgetPasswordPresenter.class, "2")) {
            return;
        }
        this.forgetPasswordView = (TextView) ViewBinder.findView(view, R.id.forget_password);
        this.nameInput = (EditText) ViewBinder.findView(view, R.id.login_name_et);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, ForgetPasswordPresenter.class, "3")) {
            return;
        }
        if (!PatchProxy.applyVoid(this, ForgetPasswordPresenter.class, "4")) {
            EditText editText = this.nameInput;
            if (editText != null && this.initialName != null) {
                // Skipped when either value is null, which leaves loginName empty.
                this.loginName = editText.getText().toString();
            }
            // Shows the forgot-password link.
            ViewUtils.setVisibilityDirect(View.VISIBLE, this.forgetPasswordView);
        }
        if (!PatchProxy.applyVoid(this, ForgetPasswordPresenter.class, "5")) {
            // forgetPasswordView is used here without a null check, so doBindView must have found
            // it before onBind runs.
            this.forgetPasswordView.setOnClickListener(new ForgotPasswordClickListener(this));
        }
    }
}
