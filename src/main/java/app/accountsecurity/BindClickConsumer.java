/*
 * Handles a successful BindClickResult on the bind screen. It shows a toast, logs a third-party
 * login event built from source, and swaps the tapped platform row from its name view to its bind
 * view. The view given at construction picks the row; the result value itself is not read.
 */
package app.accountsecurity;

import android.view.View;

import com.kwai.ksquan.R;
import com.velbeno.login.userlogin.presenter.accountsecurity.BindThirdPlatformPresenter;

import java.util.Objects;

import app.log.EventLogger;
import app.loginlog.LoginEventReporter;
import response.BindClickResult;
import app.rx.Consumer2;
import toast.ToastUtils;

public final class BindClickConsumer implements Consumer2<BindClickResult> {
    public final BindThirdPlatformPresenter presenter;
    public final String source;
    public final View view;
    public BindClickConsumer(BindThirdPlatformPresenter presenter, String source, View view) {
        this.presenter = presenter;
        this.source = source;
        this.view = view;
    }

    @Override
    public final void accept(BindClickResult result) {
        BindThirdPlatformPresenter presenter = this.presenter;
        String source = this.source;
        View view = this.view;
        Objects.requireNonNull(presenter);
        ToastUtils.show(2131821823, 2131775013);
        EventLogger.logEvent(LoginEventReporter.createThirdPartyLoginEvent(source, 7, 1120));
        // Only the qq_nick_name view selects the QQ row; any other view id falls through to the
        // wechat row.
        if (R.id.qq_nick_name == view.getId()) {
            presenter.qqNameView.setVisibility(View.GONE);
            presenter.qqBindView.setVisibility(View.VISIBLE);
        } else {
            presenter.wechatNameView.setVisibility(View.GONE);
            presenter.wechatBindView.setVisibility(View.VISIBLE);
        }
    }
}
