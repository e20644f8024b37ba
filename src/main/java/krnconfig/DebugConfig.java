package krnconfig;

/** KRN debug switches; off outside debug builds. */
public final class DebugConfig {
    public static boolean isStrictThreadCheck;
}
