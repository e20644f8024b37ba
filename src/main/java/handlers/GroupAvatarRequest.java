package handlers;

import java.util.Collections;

import group.rpc.GroupBiz;
import group.rpc.GroupSnapshot;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Creates the group with the given name and description, the avatar uri it receives as its thumb.
 */
public final class GroupAvatarRequest implements Function<String, Observable<GroupSnapshot>> {
    public final String groupName;
    public final String description;

    public GroupAvatarRequest(String groupName, String description) {
        this.groupName = groupName;
        this.description = description;
    }

    @Override
    public Observable<GroupSnapshot> apply(String thumbUrl) {
        return GroupBiz.getInstance(null).createGroup(Collections.emptyList(), groupName, description, thumbUrl,
                null, null, 0, null, null);
    }
}
