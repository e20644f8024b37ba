package live.jsbridge;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class LiveJsCommandResultTest {

    // A successful command's data reaches the page in the serialized result.
    @Test
    public void aSuccessfulResultCarriesItsData() {
        LiveJsCommandResult result = new LiveJsCommandResult(1, Collections.singletonMap("count", 3), null, null, false, 28, null);
        assertEquals("{\"count\":3}", result.toJson(true, false));
    }
}
