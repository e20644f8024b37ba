package app.friend.reduce;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.relation.friend.reduce.FriendReduceLifecyclePresenter;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumeEventFilterTest {

    // A RESUME passes only off the friends page: on a page whose params are "FRIENDS" it is held
    // back, on any other page it passes; other events never pass.
    @Test
    public void resumeOnTheFriendsPageIsHeldBack() throws Exception {
        FriendReduceLifecyclePresenter presenter = new FriendReduceLifecyclePresenter();
        ResumeEventFilter filter = new ResumeEventFilter(presenter);
        presenter.fragment = new LoginFragment() {
            @Override
            public String getParams() {
                return "FRIENDS";
            }
        };
        assertFalse(filter.test(FragmentEvent.RESUME));

        presenter.fragment = new LoginFragment();
        assertTrue(filter.test(FragmentEvent.RESUME));
        assertFalse(filter.test(FragmentEvent.PAUSE));
    }
}
