/*
 * Stateless filter for follow events, shared through INSTANCE, that lets an event through only
 * when it is not yet handled and carries a user.
 */
package elvilor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import event.FollowUserEvent;
import io.reactivex.functions.Predicate;

public final class FollowEventFilter<T> implements Predicate {
  public static final FollowEventFilter INSTANCE = new FollowEventFilter();

  @Override
  public boolean test(Object obj) {
    FollowUserEvent followUserEvent = (FollowUserEvent) obj;
    Object applyOneRefs = PatchProxy.applyOneRefs(followUserEvent, this, FollowEventFilter.class, "1");
    // Unless PatchProxy supplies the answer: handled=false with a user gives true, while
    // handled=true or a null user gives false.
    return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : (followUserEvent.handled || followUserEvent.user == null) ? false : true;
  }
}
