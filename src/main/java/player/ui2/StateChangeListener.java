/*
 * Single callback told of a state change through one boolean, play.
 */
package player.ui2;

public interface StateChangeListener {
    void onStateChanged(boolean play);
}
