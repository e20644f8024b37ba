// Stands in for the performance SDK's switch that turns its native calls off; no native library is present here, so it is always disabled.
package nativeutil;

public final class NativeSwitch {
    public static final NativeSwitch INSTANCE = new NativeSwitch();

    private NativeSwitch() {
    }

    public boolean isDisabled() {
        return true;
    }
}
