package process;

import java.util.Arrays;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessNamesTest {

    @Test
    public void theFirstListedNameInsideTheProcessNameWins() {
        assertEquals("push", ProcessNames.matchName(Arrays.asList("push", "web"), "com.app:web-push", "x"));
        assertEquals("web", ProcessNames.matchName(Arrays.asList("web", "push"), "com.app:web-push", "x"));
    }

    @Test
    public void withoutAMatchDigitsGoAndDashRunsCollapse() {
        assertEquals("app-x", ProcessNames.matchName(null, "app-12-34-x", "x"));
        assertEquals("worker-*", ProcessNames.matchName(Arrays.asList("push"), "worker-3", "x"));
        assertEquals("svc-*", ProcessNames.matchName(null, "Unknown", "svc-7"));
    }
}
