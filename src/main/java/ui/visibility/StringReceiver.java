/*
 * Callback that takes a possibly null string value.
 */
package ui.visibility;

import org.jetbrains.annotations.Nullable;

public interface StringReceiver {
    public void accept(@Nullable String value);
}
