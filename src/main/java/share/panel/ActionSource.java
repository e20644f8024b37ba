package share.panel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the operation for an action. It must not be null.
 */
@Metadata
public interface ActionSource {
    @NotNull
    ActionOperation getOperation();
}
