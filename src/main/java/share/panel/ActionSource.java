package share.panel;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the operation for an action. It must not be null.
 */
@kotlin.e_2
public interface ActionSource {
    @NotNull
    ActionOperation getOperation();
}
