/*
 * Receives one loaded batch of recommended users together with its response, a reset flag and a
 * source value.
 */
package app.rentarel.recommend;

import com.kwai.framework.model.user.UserProfile2;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import java.util.List;

public interface RecommendUserCallback {
    void onUsersLoaded(RecommendUserResponseV2 recommendUserResponseV2, List<UserProfile2> list, boolean reset, int source);
}
