package util;

public final class ProcessNames {
    private ProcessNames() {
    }

    public static String format(String processName) {
        return processName == null ? "" : processName;
    }
}
