package debugconfig;

import appcontext.AppContextHolder;

/**
 * Whether debug-only logging and checks run: in debug builds.
 */
public final class DebugFlags {
    public static boolean enabled = AppContextHolder.isDebugBuild();
}
