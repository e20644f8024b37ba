/*
 * Holds the inputs shared by the friend-reduce screen: flags, feed, user, fragment and result
 * callback. As a TagLookup it hands out a fresh FriendReduceProvider for the "provider" tag, and
 * that provider exposes these fields to the registry.
 */
package app.friend.reduce;

import androidx.fragment.app.Fragment;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import callback.ValueConsumer;

import service.registry.TagLookup;

import java.util.HashMap;
import java.util.Map;

public class FriendReduceState implements TagLookup {
    public boolean isManual;
    public boolean isReverseRemove;
    public boolean isResultToastEnabled;
    public BaseFeed feed;
    public ValueConsumer<Boolean> resultConsumer;
    public User user;
    public Fragment fragment;


    @Override
    public Object getObjectByTag(String tag) {
        Object apply = PatchProxy.applyOneRefs(tag, this, FriendReduceState.class, "1");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        // A null tag throws NullPointerException; any tag other than "provider" returns null.
        if (tag.equals("provider")) {
            return new FriendReduceProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object apply = PatchProxy.applyOneRefs(tag, this, FriendReduceState.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        HashMap<Class, Object> map = new HashMap<Class, Object>();
        if (tag.equals("provider")) {
            map.put(FriendReduceState.class, new FriendReduceProvider());
        } else {
            // For an unknown tag the map is not empty: it still holds the state class key, mapped
            // to null.
            map.put(FriendReduceState.class, null);
        }
        return map;
    }
}
