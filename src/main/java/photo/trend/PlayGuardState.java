/*
 * Mutable holder of a PlayCondition plus passed and enabled flags; no behavior.
 */
package photo.trend;

public class PlayGuardState {
    public PlayCondition condition;
    public boolean passed;
    public boolean enabled;
}
