package app.sharepanel;

import org.jetbrains.annotations.NotNull;

/**
 * enabled defaults to false, so rows share the bundle's list until it is set. It is read at each
 * bind.
 */
public final class ShareFlags {
    @NotNull
    public static final ShareFlags INSTANCE = new ShareFlags();
    // When set, each row hands its adapter a copy of the bundle's operations.
    public static boolean enabled;
}
