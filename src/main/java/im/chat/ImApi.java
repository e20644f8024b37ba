/*
 * Declares a Retrofit service of form-encoded POST calls, one for the friend list and two for chat
 * target details, each answered as an RxJava Observable of an ApiResponse2 wrapper.
 */
package im.chat;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.user.base.friend.user.bean.FriendsResponse;
import com.kwai.user.base.http.response.IMChatTargetResponse;
import com.velbeno.retrofit.SchedulerPolicy;
import com.velbeno.retrofit.RequestSchedulerPolicy;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Tag;

import app.refer.ReferInfo;

public interface ImApi {
    /**
     * Only lastModified is sent in the form body. RequestTiming goes on the request as a Retrofit
     * tag, not as a field.
     */
    @FormUrlEncoded
    @POST("n/message/fols")
    Observable<ApiResponse2<FriendsResponse>> fetchFriends(@Field("lastModified") Long lastModified, @Tag RequestTiming requestTiming);

    /**
     * Both chat target calls send the whole target list as one string field. The basic variant
     * leaves its payload untyped as Object.
     */
    @RequestSchedulerPolicy(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
    @FormUrlEncoded
    @POST("/rest/im/wd/user/chat/chatTargetInfo/batchGet")
    Observable<ApiResponse2<IMChatTargetResponse>> fetchChatTargets(@Field("targetList") String targetList, @Tag RequestTiming requestTiming, @Tag ReferInfo referInfo);

    @RequestSchedulerPolicy(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
    @FormUrlEncoded
    @POST("/rest/im/wd/user/chat/chatTargetInfo/batchGetBasic")
    Observable<ApiResponse2<Object>> fetchChatTargetBasics(@Field("targetList") String targetList, @Tag RequestTiming requestTiming, @Tag ReferInfo referInfo);
}
