/*
 * Declares one contract: supply a non-null title string.
 */
package app.api2;

import org.jetbrains.annotations.NotNull;

public interface TitleProvider {

    @NotNull
    String getTitle();
}
