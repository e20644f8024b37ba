package app.appcompat;

import actionmode.ActionMode;

/**
 * Passed as the callback to both AppCompatDelegate.create factories.
 */
public interface ActionBarOwner {
    ActionMode l(ActionMode.Callback callback);

    void r(ActionMode mode);

    void W(ActionMode mode);
}
