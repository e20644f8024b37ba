package app.callback10;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CallbackBridgeTest {

    // Each flag reaches the listener's parameter of the same name.
    @Test
    public void dispatchPassesEachFlagToItsNamedParameter() {
        boolean[] got = new boolean[2];
        DualFlagListener listener = new DualFlagListener() {
            @Override
            public void onFlags(boolean useMixing, boolean experimentFlag) {
                got[0] = useMixing;
                got[1] = experimentFlag;
            }

            @Override
            public void onFlagsWithExtra(boolean useMixing, boolean experimentFlag, boolean isLicenseValid) {
            }
        };

        CallbackBridge.dispatch(listener, false, true, true);

        assertArrayEquals(new boolean[] {true, true}, got);
    }
}
