/*
 * Flow step with id 0 that makes no request of its own; it hands itself, the activity and the
 * parameter map to FlowFactory.create to build its Observable.
 */
package app.login;

import io.reactivex.Observable;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Map;

import login.flow.FlowFactory;
import login.flow.FlowStep;

public class LoginStrategyType0 implements FlowStep {
    @Override
    public int getStepId() {
        return 0;
    }

    @Override
    public Observable execute(GifshowActivity gifshowActivity, Map map) {
        return FlowFactory.create(this, gifshowActivity, map);
    }
}
