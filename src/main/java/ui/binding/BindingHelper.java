/*
 * Helper whose prepare takes a PresenterHost and does nothing with it.
 */
package ui.binding;

public final class BindingHelper {

    public static void prepare(final PresenterHost presenter) {
    }
}
