package jvm;

/**
 * Major version of the Java runtime, read from "java.version" ("1.8.0_292" is 8, "11.0.2" is 11);
 * a value that cannot be read counts as 6.
 */
public final class RuntimeVersion {
    public static final int major = parseMajor(System.getProperty("java.version"));

    private static int parseMajor(String version) {
        if (version == null) {
            return 6;
        }
        String[] parts = version.split("[._\\-+]");
        try {
            int first = Integer.parseInt(parts[0]);
            if (first == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return first;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
