// Stand-in for the Obiwan SDK's event reporter: hands each event to the host's stat logger.
package report;

import java.util.Collections;
import java.util.Map;

import sdk.SdkEnvironment;

public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public Map<String, String> callerMethods;

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String key, String value) {
        SdkEnvironment.getInstance().getStatLogger().addCustomStatEvent("obiwan", "", key, Collections.singletonMap("value", value));
    }
}
