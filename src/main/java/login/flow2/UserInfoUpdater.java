package login.flow2;

import com.kwai.framework.model.user.UserInfo;

import app.rx.Consumer2;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * Copies the non-null profile fields from UserInfo onto the current user and skips values that are
 * already equal.
 */
public final class UserInfoUpdater implements Consumer2 {

    public static final UserInfoUpdater INSTANCE = new UserInfoUpdater();

    @Override
    public final void accept(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        QCurrentUser user = QCurrentUser.ME;
        String str = userInfo.mUserSex;
        if (str != null && !str.equals(user.getSex())) {
            user.setSex(userInfo.mUserSex);
        }
        String str2 = userInfo.mUserName;
        if (str2 != null && !str2.equals(user.getName())) {
            user.setName(userInfo.mUserName);
        }
        String str3 = userInfo.mHeadUrl;
        if (str3 != null && !str3.equals(user.getAvatar())) {
            user.setAvatar(userInfo.mHeadUrl);
        }
        // Commits once for all fields. This runs even when nothing changed.
        user.commitChanges();
    }
}
