package app.base3;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton object.
 */
public final class AppHolder {

    /**
     * The singleton instance of the AppHolder class.
     */
    @NotNull
    public static final AppHolder instance = new AppHolder();

}
