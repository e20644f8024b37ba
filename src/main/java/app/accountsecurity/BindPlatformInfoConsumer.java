/*
 * Applies the server's list of already-bound platforms to BindThirdPlatformPresenter. Each entry
 * is cached on the presenter, and its name is shown in place of the bind button. WEXIN entries
 * update the wechat row and QQ entries update the qq row; other platforms are skipped. A null or
 * empty mInfo leaves both rows as they are.
 */
package app.accountsecurity;

import android.view.View;

import com.velbeno.login.http.response.BindedPlatformInfoResponse;
import com.velbeno.login.userlogin.presenter.accountsecurity.BindThirdPlatformPresenter;

import java.util.Objects;

import appcontext.AppContextHolder;
import app.rx.Consumer2;
import util.CollectionUtils;
import util.text2.StringUtils;

public final class BindPlatformInfoConsumer implements Consumer2<BindedPlatformInfoResponse> {
    public final BindThirdPlatformPresenter presenter;

    public BindPlatformInfoConsumer(BindThirdPlatformPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BindedPlatformInfoResponse response) {
        BindThirdPlatformPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        if (response.mInfo != null && !CollectionUtils.isEmpty(response.mInfo)) {
            // If a platform appears twice in the list, the later entry wins for both the cached
            // info and the displayed name.
            for (BindedPlatformInfoResponse.PlatformInfo info : response.mInfo) {
                if (BindedPlatformInfoResponse.Platform.WEXIN == info.mPlatform) {
                    presenter.wechatPlatformInfo = info;
                    // A blank name falls back to a string resource, so a bound row never shows
                    // empty text.
                    presenter.wechatNameView.setText(StringUtils.isEmpty(info.mName) ? AppContextHolder.appContext.getString(2131755941) : info.mName);
                    presenter.wechatNameView.setVisibility(View.VISIBLE);
                    presenter.wechatBindView.setVisibility(View.GONE);
                } else if (BindedPlatformInfoResponse.Platform.QQ == info.mPlatform) {
                    presenter.qqPlatformInfo = info;
                    presenter.qqNameView.setText(StringUtils.isEmpty(info.mName) ? AppContextHolder.appContext.getString(2131755941) : info.mName);
                    presenter.qqNameView.setVisibility(View.VISIBLE);
                    presenter.qqBindView.setVisibility(View.GONE);
                }
            }
        }
    }
}
