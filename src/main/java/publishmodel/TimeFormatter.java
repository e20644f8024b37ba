/*
 * A serializable callback that formats a time value as a non-null string.
 */
package publishmodel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface TimeFormatter extends Serializable {
    @NotNull String formatTime(double time);
}
