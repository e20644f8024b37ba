/*
 * Exposes five player feature flags as plain static booleans. Each is computed once, when the
 * class initializes, and PlayerInjectConfig returns it without any further lookup.
 */
package app.player.inject;

import com.google.common.base.Suppliers;

public class PlayerFlags {

    /**
     * The memoized supplier is dropped right after get(), so the value is fixed at class load and
     * later changes behind the supplier are not seen.
     */
    public static boolean playerWindowDisconnect = (Boolean) Suppliers.memoize(PlayerWindowDisconnectFlag.INSTANCE).get();

    public static boolean clipHls265EnableMediacodec = (Boolean) Suppliers.memoize(Hls265ClipFlag.INSTANCE).get();

    public static boolean clipHls264EnableMediacodec = (Boolean) Suppliers.memoize(Hls264ClipFlag.INSTANCE).get();

    public static boolean audioConvert = (Boolean) Suppliers.memoize(AudioConvertFlag.INSTANCE).get();

    public static boolean postProcessOpt = (Boolean) Suppliers.memoize(PostProcessOptFlag.INSTANCE).get();

    public static boolean ready = true;
}
