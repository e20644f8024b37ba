package app.kxb;

import com.kwai.kxb.PlatformType;

import java.util.Map;

/**
 * Type token for a map from PlatformType to maps of String to Long.
 */
public final class PlatformLongMapTypeToken extends eg.a_2<Map<PlatformType, ? extends Map<String, ? extends Long>>> {
}
