package paramutil;

import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cookie.CookieBuilder;

/**
 * Writes request header and param values: skips null values, makes request ids and joins cookie
 * maps into one Cookie value.
 */
public final class HeaderWriter {
    @NotNull
    public static final HeaderWriter instance = new HeaderWriter();

    /** Puts the value under the key; a null key or value leaves the map as it is. */
    public void put(@NotNull Map<String, String> map, @Nullable String key, @Nullable String value) {
        if (key != null && value != null) {
            map.put(key, value);
        }
    }

    /** A new id for each call, so each built header set names its own request. */
    @NotNull
    public String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    /** "a=1; b=2" for the map's entries; an empty or null map gives "". */
    @NotNull
    public String getCookieByMap(@Nullable Map<String, String> map) {
        return map == null ? "" : CookieBuilder.INSTANCE.build(map);
    }
}
