package callback2;

import static org.junit.Assert.*;

import org.junit.Test;

public class ResultProviderTest {

    // A result made without the default message keeps the message it was given.
    @Test
    public void aResultKeepsItsGivenMessage() {
        assertEquals(new ResultProvider.HandleResult(false, "no channel"),
                new ResultProvider.HandleResult(false, "no channel", 0, null));
    }
}
