/*
 * Callbacks for a panel being cleared or moving to a new position.
 */
package app.user.model;

public interface UserPanelListener {
    void onCleared();
    void onPositionChanged(int position);
}
