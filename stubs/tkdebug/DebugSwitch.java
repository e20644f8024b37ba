package tkdebug;

// Stands in for the Tachikoma SDK's debug switch: in debug mode a script exception is rethrown. Off unless set.
public final class DebugSwitch {
    public static boolean debug;

    private DebugSwitch() {
    }

    public static boolean isDebug() {
        return debug;
    }
}
