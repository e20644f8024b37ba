package flowstep;

import android.util.SparseArray;

import app.login.AppIdLoginProvider;
import app.login.CodeLoginProvider;
import app.login.GuestLoginProvider;
import app.login.LoginStrategyType0;
import app.login.LoginStrategyType1;
import app.login.LoginStrategyType3;
import app.login.LoginStrategyType4;
import app.login.LoginStrategyType8;
import app.login.OneClickLoginProvider;
import app.login.PhoneLoginProvider;
import app.login.QuickLoginProvider;
import app.login.SinaLoginProvider;
import app.login.ThirdPlatformLoginProvider;
import login.flow.FlowStep;

/**
 * The login flow steps, found by their step id.
 */
public final class FlowSteps {
    private static SparseArray<FlowStep> steps;

    public static synchronized FlowStep get(int stepId) {
        if (steps == null) {
            steps = new SparseArray<>();
            FlowStep[] all = {new LoginStrategyType0(), new LoginStrategyType1(), new PhoneLoginProvider(),
                    new LoginStrategyType3(), new LoginStrategyType4(), new GuestLoginProvider(),
                    new LoginStrategyType8(), new OneClickLoginProvider(), new QuickLoginProvider(),
                    new AppIdLoginProvider(), new CodeLoginProvider(),
                    new ThirdPlatformLoginProvider(), new SinaLoginProvider()};
            for (FlowStep step : all) {
                steps.put(step.getStepId(), step);
            }
        }
        return steps.get(stepId);
    }
}
