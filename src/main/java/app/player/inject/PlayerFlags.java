package app.player.inject;

import lazy.LazyValues;

/**
 * Flags are computed once at class initialization; a null Boolean from any provider makes
 * initialization throw.
 */
public class PlayerFlags {

    public static boolean playerWindowDisconnect = (Boolean) LazyValues.memoize(PlayerWindowDisconnectFlag.INSTANCE).get();

    public static boolean clipHls265EnableMediacodec = (Boolean) LazyValues.memoize(Hls265ClipFlag.INSTANCE).get();

    public static boolean clipHls264EnableMediacodec = (Boolean) LazyValues.memoize(Hls264ClipFlag.INSTANCE).get();

    public static boolean audioConvert = (Boolean) LazyValues.memoize(AudioConvertFlag.INSTANCE).get();

    public static boolean postProcessOpt = (Boolean) LazyValues.memoize(PostProcessOptFlag.INSTANCE).get();
}
