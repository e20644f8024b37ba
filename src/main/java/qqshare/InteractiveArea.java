package qqshare;

public final class InteractiveArea {

    /**
     * Compares dotted version strings part by part: negative, zero or positive as version is
     * lower, equal or higher. A null version counts as lower; non-numeric parts fall back to a
     * plain string comparison.
     */
    public static int compareVersion(String version, String target) {
        if (version == null) {
            return -1;
        }
        String[] parts = version.split("\\.");
        String[] targetParts = target.split("\\.");
        try {
            for (int i = 0; ; i++) {
                if (i >= parts.length || i >= targetParts.length) {
                    return parts.length == targetParts.length ? 0 : parts.length < targetParts.length ? -1 : 1;
                }
                int part = Integer.parseInt(parts[i]);
                int targetPart = Integer.parseInt(targetParts[i]);
                if (part != targetPart) {
                    return part < targetPart ? -1 : 1;
                }
            }
        } catch (NumberFormatException e) {
            return version.compareTo(target);
        }
    }
}
