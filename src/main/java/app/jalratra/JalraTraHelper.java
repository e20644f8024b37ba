/*
 * Static helpers over SlidePlayerState that ignore the state passed in: resolveFlag returns its
 * flag unchanged, isDisabled and isPending return false, and resetState and setMediaType do
 * nothing.
 */
package app.jalratra;

import com.kwai.library.groot.slide.filter.SlideMediaType;

public final class JalraTraHelper {
    public static boolean resolveFlag(SlidePlayerState state, boolean enabled) {
        return enabled;
    }

    public static boolean isDisabled(SlidePlayerState state) {
        return false;
    }

    public static void resetState(SlidePlayerState state) {
    }

    public static boolean isPending(SlidePlayerState state) {
        return false;
    }

    public static void setMediaType(SlidePlayerState state, SlideMediaType mediaType) {
    }
}
