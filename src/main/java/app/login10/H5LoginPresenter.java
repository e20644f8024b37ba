/*
 * A login dialog that passes every constructor argument unchanged to KwaiAccountLoginDialog and
 * overrides only the source string that getLoginSource reports.
 */
package app.login10;

import com.velbeno.gifshow.activity.GifshowActivity;

import loginparams.LoginParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.subjects.Subject;

public final class H5LoginPresenter extends KwaiAccountLoginDialog {
    @Override
    @NotNull
    public String getLoginSource() {
        return "h5_login_kwai_app";
    }

    public H5LoginPresenter(@NotNull GifshowActivity activity, @NotNull LoginParams loginParams, @Nullable Subject<Boolean> loginSubject) {
        super(activity, loginParams, loginSubject);
    }
}
