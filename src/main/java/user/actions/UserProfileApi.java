/*
 * Plugin contract that fetches a user profile as an RxJava Observable of LeiaResponse, given a
 * user id, RequestTiming, source and extra string, and checks profile permission and visibility.
 */
package user.actions;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.UserProfile;
import com.velbeno.gifshow.model.response.UserProfileResponse;

import plugin.Plugin;
import leia.LeiaResponse;
import io.reactivex.Observable;

public interface UserProfileApi extends Plugin {
    Observable<LeiaResponse<UserProfileResponse>> fetchUserProfile(String userId, RequestTiming timing, String source, String extra);

    boolean checkProfilePermission(UserProfile up, int flags);

    boolean checkProfileVisibility(UserProfile up, int setting);
}
