/*
 * Handles a bind failure for BindThirdPlatformPresenter. It logs a third-party login event that
 * carries the error, then either opens the bind-fail popup or shows a toast. As in
 * BindClickConsumer, the view given at construction picks the platform.
 */
package app.accountsecurity;

import android.view.View;

import com.kwai.framework.network.exception.AntispamException;
import com.kwai.ksquan.R;
import com.velbeno.login.userlogin.presenter.accountsecurity.BindThirdPlatformPresenter;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

import app.log.EventLogger;
import app.loginlog.LoginEventReporter;
import app.rx.Consumer2;
import toast.ToastUtils;

public final class BindErrorConsumer implements Consumer2<Throwable> {
    public final BindThirdPlatformPresenter presenter;
    public final String source;
    public final View view;

    public BindErrorConsumer(BindThirdPlatformPresenter presenter, String source, View view) {
        this.presenter = presenter;
        this.source = source;
        this.view = view;
    }

    @Override
    public final void accept(Throwable error) {
        BindThirdPlatformPresenter presenter = this.presenter;
        String source = this.source;
        View view = this.view;
        Objects.requireNonNull(presenter);
        EventLogger.logEvent(
                LoginEventReporter.createThirdPartyLoginEventWithError(source, 8, 1120, error));
        // Error code 546 shows the bind-failure popup for the clicked platform.
        if (error instanceof KwaiException && 546 == ((KwaiException) error).mErrorCode) {
            // Only the qq_nick_name view maps to QQ; any other view id maps to WECHAT.
            presenter.showBindFailPopup(R.id.qq_nick_name == view.getId() ? BindThirdPlatformPresenter.PlatformName.QQ : BindThirdPlatformPresenter.PlatformName.WECHAT);
        } else if (!(error instanceof AntispamException)) {
            ToastUtils.show(2131821824, error.getLocalizedMessage());
        }
    }
}
