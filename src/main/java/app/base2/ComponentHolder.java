/*
 * Looks up a component by its class; the result is nullable when none matches.
 */
package app.base2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ComponentHolder {

    @Nullable <T extends Availability> T findComponent(@NotNull Class<T> clazz);
}
