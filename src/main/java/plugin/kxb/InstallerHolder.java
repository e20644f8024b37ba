/*
 * Provides one shared instance of a final class with no other members.
 */
package plugin.kxb;

import org.jetbrains.annotations.NotNull;

public final class InstallerHolder {

    @NotNull
    public static final InstallerHolder INSTANCE = new InstallerHolder();
}
