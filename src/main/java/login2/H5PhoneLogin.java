/*
 * Same one-click phone login as FollowPhoneLogin. Only the scene name differs, and in the
 * inherited login() that name becomes the progress dialog's fragment tag.
 */
package login2;

import com.velbeno.gifshow.activity.GifshowActivity;

import loginparams.LoginParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.subjects.Subject;

public final class H5PhoneLogin extends FollowPhoneLogin {

    public H5PhoneLogin(@NotNull GifshowActivity activity,
                        @NotNull LoginParams loginParams,
                        @Nullable Subject<Boolean> loginDialogCloseSubject) {
        super(activity, loginParams, loginDialogCloseSubject);
    }

    @NotNull
    @Override
    public String getLoginScene() {
        return "h5_login_phone";
    }
}
