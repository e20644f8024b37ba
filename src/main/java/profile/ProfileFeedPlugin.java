package profile;

import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;

import app.services.Service;

/** The profile feed service: the page list of the signed-in user's own photos. */
public interface ProfileFeedPlugin extends Service {
    ProfileFeedPageList getFeedPageList();
}
