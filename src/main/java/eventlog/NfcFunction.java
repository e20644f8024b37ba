package eventlog;

import java.util.Collections;

/**
 * Supplies the extra tags, headers and stats of the log config: none.
 */
public final class NfcFunction implements ValueHolder {
    public static final NfcFunction INSTANCE = new NfcFunction();

    @Override
    public Object get() {
        return Collections.emptyMap();
    }
}
