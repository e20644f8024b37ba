/*
 * Handles a successful bind response for BindThirdPlatformPresenter. It logs a third-party login
 * event with 7 and 826, shows a success toast, then updates the row of the platform just bound.
 * The update mirrors BindPlatformInfoConsumer for the single entry mCurBind: the entry is cached
 * on the presenter and the bind view is swapped for the name view.
 */
package app.accountsecurity;

import android.view.View;

import com.velbeno.login.http.response.BindThirdPlatformResponse;
import com.velbeno.login.http.response.BindedPlatformInfoResponse;
import com.velbeno.login.userlogin.presenter.accountsecurity.BindThirdPlatformPresenter;

import java.util.Objects;

import appcontext.AppContextHolder;
import app.log.EventLogger;
import app.loginlog.LoginEventReporter;
import app.rx.Consumer2;
import toast.ToastUtils;
import util.text2.StringUtils;

public final class BindResultConsumer implements Consumer2<BindThirdPlatformResponse> {
    public final BindThirdPlatformPresenter presenter;
    public final String source;

    public BindResultConsumer(BindThirdPlatformPresenter presenter, String source) {
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public final void accept(BindThirdPlatformResponse response) {
        BindThirdPlatformPresenter presenter = this.presenter;
        String source = this.source;
        Objects.requireNonNull(presenter);
        EventLogger.logEvent(LoginEventReporter.createThirdPartyLoginEvent(source, 7, 826));
        ToastUtils.show(2131821823, 2131755938);
        // mCurBind must be non-null; a null value throws here, after the log and toast have
        // already happened.
        if (BindedPlatformInfoResponse.Platform.WEXIN == response.mCurBind.mPlatform) {
            presenter.wechatPlatformInfo = response.mCurBind;
            // An empty bound name falls back to the same string resource used when listing bound
            // platforms.
            presenter.wechatNameView.setText(StringUtils.isEmpty(response.mCurBind.mName) ? AppContextHolder.appContext.getString(2131755941) : response.mCurBind.mName);
            presenter.wechatNameView.setVisibility(View.VISIBLE);
            presenter.wechatBindView.setVisibility(View.GONE);
        } else if (BindedPlatformInfoResponse.Platform.QQ == response.mCurBind.mPlatform) {
            presenter.qqPlatformInfo = response.mCurBind;
            presenter.qqNameView.setText(StringUtils.isEmpty(response.mCurBind.mName) ? AppContextHolder.appContext.getString(2131755941) : response.mCurBind.mName);
            presenter.qqNameView.setVisibility(View.VISIBLE);
            presenter.qqBindView.setVisibility(View.GONE);
        }
    }
}
