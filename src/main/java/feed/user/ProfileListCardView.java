package feed.user;

import java.util.ArrayList;
import java.util.List;

import com.kwai.framework.model.user.UserProfile2;

/**
 * A user card view that keeps the list of profiles it shows; a card removed from the list is
 * dropped from it too.
 */
public abstract class ProfileListCardView implements UserCardView {
    public final List<UserProfile2> profiles = new ArrayList<>();
}
