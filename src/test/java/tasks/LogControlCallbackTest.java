package tasks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.vader.config.ControlAction;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.kanas.DisplayOptions;

import java.lang.reflect.Field;

import logactions.DefaultControlAction;
import logcontrol.LogController;
import logpolicy.LogRuleMatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogControlCallbackTest {
    private final DisplayOptions core = DisplayOptions.getInstance();
    private final String coreConfig = core.logControlConfig;
    private final Object controllerConfig = field("config");
    private final Object controllerMatcher = field("matcher");

    @After
    public void tearDown() throws Exception {
        core.logControlConfig = coreConfig;
        setField("config", controllerConfig);
        setField("matcher", controllerMatcher);
    }

    private Object field(String name) {
        try {
            Field f = LogController.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(core.getLogController());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void setField(String name, Object value) throws Exception {
        Field f = LogController.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(core.getLogController(), value);
    }

    // A log-control config from the uploader is applied to the core's log controller, whose rule engine then picks
    // the action of the first rule that a log meets, and the default action for any other log.
    @Test
    public void newRulesPickTheActionOfTheRuleALogMeets() {
        String rules = "{\"rules\":[{\"conditions\":[{\"path\":[\"sessionId\"],\"operator\":\"==\",\"value\":\"s1\"}],"
                + "\"action\":{}}]}";
        new LogControlCallback(core).onLogControlConfig(rules);
        LogRuleMatcher matcher = core.getLogController().getMatcher();

        ClientLog.ReportEvent meets = new ClientLog.ReportEvent();
        meets.sessionId = "s1";
        ClientLog.ReportEvent other = new ClientLog.ReportEvent();
        other.sessionId = "s2";

        ControlAction action = matcher.match(meets);
        assertFalse(action instanceof DefaultControlAction);
        assertSame(action, matcher.match(meets));
        assertTrue(matcher.match(other) instanceof DefaultControlAction);
    }
}
