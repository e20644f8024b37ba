package app.trace3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trace.TraceModels;

@RunWith(RobolectricTestRunner.class)
public class TraceJsonBuilderTest {

    // A new source trace holds no requests: there is nothing to convert, so the result is "".
    @Test
    public void aTraceWithoutRequestsGivesAnEmptyString() {
        assertEquals("", TraceJsonBuilder.toTraceJson(new TraceModels.SourceTrace()));
    }
}
