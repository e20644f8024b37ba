/*
 * Static bind hook for DisplayOptions whose body does no work.
 */
package app.view.layout;

public final class OptionsHelper {
    public static void bind(final DisplayOptions displayOption) {
    }

}
