/*
 * Rx predicate over fragment lifecycle events. It passes only a RESUME event that arrives while
 * the presenter's fragment is not inside a page whose log params equal "FRIENDS". For example,
 * RESUME under such a page gives false, RESUME elsewhere gives true, and PAUSE or any other event
 * gives false.
 */
package app.friend.reduce;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.log.PageLogContext;

import com.velbeno.gifshow.relation.friend.reduce.FriendReduceLifecyclePresenter;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class ResumeEventFilter implements Predicate {
    public ResumeEventFilter(FriendReduceLifecyclePresenter friendReduceLifecyclePresenter) {
        this.presenter = friendReduceLifecyclePresenter;
    }

    @Override
    public final boolean test(Object obj) {
        FriendReduceLifecyclePresenter friendReduceLifecyclePresenter = this.presenter;
        FragmentEvent fragmentEvent = (FragmentEvent) obj;
        // A null presenter throws NullPointerException for every event, not only RESUME.
        Objects.requireNonNull(friendReduceLifecyclePresenter);
        FragmentEvent resumeEvent = FragmentEvent.RESUME;
        if (fragmentEvent == resumeEvent) {
            Fragment fragment = friendReduceLifecyclePresenter.fragment;
            // A non-sentinel proxy result replaces the ancestor search as the inside-friends-page
            // answer.
            Object apply = PatchProxy.applyOneRefs(fragment, friendReduceLifecyclePresenter, FriendReduceLifecyclePresenter.class, "3");
            boolean booleanValue;
            if (apply != PatchProxyResult.class) {
                booleanValue = ((Boolean) apply).booleanValue();
            } else {
                // Walks up the parent fragments looking for the friends page
                Fragment currentFragment = fragment;
                booleanValue = false;
                // The loop checks the fragment itself first, then each parent, and stops at the
                // first match or when no parent remains.
                do {
                    if ((currentFragment instanceof PageLogContext) && "FRIENDS".equals(((PageLogContext) currentFragment).getParams())) {
                        booleanValue = true;
                        break;
                    }
                    currentFragment = currentFragment.getParentFragment();
                } while (currentFragment != null);
            }
            if (!booleanValue) {
                return true;
            }
        }
        return false;
    }

    public final FriendReduceLifecyclePresenter presenter;
}
