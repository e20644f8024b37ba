package yoda.bridge;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * One bridge command, named by its namespace and command; equal keys collapse in sets.
 */
public final class BridgeKey {
    @NotNull
    public final String namespace;
    @NotNull
    public final String command;

    public BridgeKey(@NotNull String namespace, @NotNull String command) {
        this.namespace = namespace;
        this.command = command;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgeKey)) {
            return false;
        }
        BridgeKey key = (BridgeKey) other;
        return namespace.equals(key.namespace) && command.equals(key.command);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, command);
    }
}
