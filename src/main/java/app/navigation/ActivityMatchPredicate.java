/*
 * Rx function that tests whether a log session belongs to one activity, by comparing the session's
 * stored activity hash with the navigator's activity hashCode.
 */
package app.navigation;

import app.log.LogSession;

import com.velbeno.gifshow.activity.PageNavigator;

import io.reactivex.functions.Function;

public final class ActivityMatchPredicate implements Function {
    public final PageNavigator activity;

    public ActivityMatchPredicate(PageNavigator activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object object) {
        PageNavigator navigator = this.activity;
        LogSession session = (LogSession) object;
        // Returns a boxed Boolean; an input that is not a LogSession throws ClassCastException.
        return session.getActivityHash() == navigator.activity.hashCode();
    }
}
