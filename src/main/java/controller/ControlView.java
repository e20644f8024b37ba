package controller;

/**
 * The view side of a player control.
 */
public interface ControlView {
}
