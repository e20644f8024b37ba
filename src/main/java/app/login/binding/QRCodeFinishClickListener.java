/*
 * Click listener that logs a close click and finishes the activity hosting a QRCodeLoginFragment.
 */
package app.login.binding;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.fragment.QRCodeLoginFragment;

import java.util.Objects;

import loginkit.LoginLogger;

public final class QRCodeFinishClickListener implements View.OnClickListener {
    public final QRCodeLoginFragment fragment;

    public QRCodeFinishClickListener(QRCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        QRCodeLoginFragment fragment = this.fragment;
        // value is not used
        int i = QRCodeLoginFragment.sFlag;
        // A null fragment throws NullPointerException here, before anything is logged.
        Objects.requireNonNull(fragment);
        // When PatchProxy.applyVoid returns true, the click stops here, with no logging and no
        // finish.
        if (PatchProxy.applyVoid(fragment, QRCodeLoginFragment.class, "3")) {
            return;
        }
        LoginLogger.logCloseClick();
        // getActivity can return null once the fragment is detached, and then this call throws
        // NullPointerException.
        fragment.getActivity().finish();
    }
}
