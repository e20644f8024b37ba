package app.options;

/**
 * Collects the options a multi-source player applies to each player it switches to.
 */
public class PlayerOptionsBuilder {
}
