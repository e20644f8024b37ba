package app.common;

import com.google.gson.Gson;

/**
 * Shared helpers; GSON is the one Gson instance they parse with.
 */
public final class CommonUtils {
    public static final Gson GSON = new Gson();
}
