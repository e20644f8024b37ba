package mapanimation;

/** A scale animation of a map marker, built by the map engine. */
public interface ScaleAnimation2 {
}
