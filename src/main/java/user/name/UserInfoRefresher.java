/*
 * Refreshes a user's simple info and syncs it, including right after setting a new alias. It also
 * holds two pixel sizes computed by DimensionUtils.pixelSize when the class loads.
 */
package user.name;

import com.kwai.robust.PatchProxy;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import androidx.annotation.NonNull;

import app.base2.DimensionUtils;

public class UserInfoRefresher {
    public static final int aliasHintRes = DimensionUtils.pixelSize(2131105474);
    public static final int aliasTitleRes = DimensionUtils.pixelSize(2131105475);

    public static void refresh(@NonNull UserSimpleInfo userInfo) {
        if (!PatchProxy.applyVoidOneRefs(userInfo, null, UserInfoRefresher.class, "5")) {
            userInfo.refreshInfo();
            userInfo.fireSync();
        }
    }

    public static void updateAlias(@NonNull UserSimpleInfo userInfo, String alias) {
        // updateAlias has no PatchProxy check of its own; the alias is set before refresh runs.
        userInfo.mAlias = alias;
        refresh(userInfo);
    }
}
