/*
 * Copies fetched profile fields onto the current user. Sex, name and avatar URL are each set only
 * when the fetched value is non-null and differs from the stored one. commitChanges runs once at
 * the end, even when nothing changed.
 */
package login.flow2;

import com.kwai.framework.model.user.UserInfo;

import app.rx.Consumer2;

import com.kwai.framework.model.user.QCurrentUser;

public final class UserInfoUpdater implements Consumer2 {

    public static final UserInfoUpdater INSTANCE = new UserInfoUpdater();

    @Override
    public final void accept(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        QCurrentUser user = QCurrentUser.ME;
        String sex = userInfo.mUserSex;
        if (sex != null && !sex.equals(user.getSex())) {
            user.setSex(userInfo.mUserSex);
        }
        String name = userInfo.mUserName;
        if (name != null && !name.equals(user.getName())) {
            user.setName(userInfo.mUserName);
        }
        String headUrl = userInfo.mHeadUrl;
        if (headUrl != null && !headUrl.equals(user.getAvatar())) {
            user.setAvatar(userInfo.mHeadUrl);
        }
        user.commitChanges();
    }
}
