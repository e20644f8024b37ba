/*
 * Static fallbacks for a UiTransform: defaultItems returns a new empty list and defaultType
 * returns -1, whatever the arguments are.
 */
package app.sharepanel;

import kotlin.jvm.JvmDefault;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DefaultProvider {
    @JvmDefault
    @NotNull
    public static List defaultItems(UiTransform uiTransform, int i) {
        return new ArrayList<>();
    }

    @JvmDefault
    public static int defaultType(UiTransform uiTransform, int i) {
        return -1;
    }
}
