/*
 * Receiver for recommended users: UserPositionFilter calls onUserBound for each profile that has a
 * user, then calls onUsersLoaded once for the whole batch.
 */
package app.rentarel.recommend;

import com.kwai.framework.model.user.UserProfile2;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import java.util.List;

public interface RecommendUserListener {
    void onUserBound(UserProfile2 userProfile2, boolean reset, int source);

    void onUsersLoaded(RecommendUserResponseV2 recommendUserResponseV2, List<UserProfile2> list, boolean reset, int source);
}
