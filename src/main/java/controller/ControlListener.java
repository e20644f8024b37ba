package controller;

/**
 * The listener side of a player control.
 */
public interface ControlListener {
}
