/*
 * Declares three members, each taking or returning an ActionMode; AppCompatDelegate.create accepts
 * one.
 */
package app.appcompat;

import androidx.appcompat.view.ActionMode;

public interface ActionBarOwner {
    ActionMode l(ActionMode.Callback callback);

    void r(ActionMode mode);

    void W(ActionMode mode);
}
