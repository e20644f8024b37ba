/*
 * Declares a service for user-state rich text. It converts and renders segments, describes a
 * user's state, and requests state for a visitor, photo, author and live stream as an RxJava
 * Observable.
 */
package app.welvilio;

import androidx.annotation.NonNull;

import com.kuaishou.protobuf.livestream.nano.UserStateRichTextSegment;
import com.kwai.framework.model.user.UserInfo;

import group.rpc.GroupSnapshot;

import io.reactivex.Observable;

import plugin3.Service2;

public interface UserStateRichTextProvider extends Service2 {
    CharSequence buildRichText(UserStateRichTextSegment range, int index);

    UserStateRichTextSegment toRichTextSegment(String params);

    Observable<GroupSnapshot> requestUserState(String visitorId, String photoId,
                                        String authorId, String liveStreamId);

    String getUserStateDescription(@NonNull UserInfo userInfo);

}
