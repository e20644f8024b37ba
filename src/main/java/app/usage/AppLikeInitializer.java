/*
 * Offers a static initialize entry point that does no work with its ApplicationLike.
 */
package app.usage;

import com.velbeno.gifshow.ApplicationLike;

public final class AppLikeInitializer {
    public static void initialize(ApplicationLike applicationLike) {
    }
}
