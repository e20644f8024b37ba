package fpsevent;

/**
 * One frame-rate measurement of a scene.
 */
public class FpsEvent {
}
