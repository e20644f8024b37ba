/*
 * Callback contract for binding behaviour onto a presenter-backed page component.
 */
package app.presenter6;

@Deprecated
public interface ComponentBinder {
    void bind(AbstractPresenterComponent<?, ?> component);
}
