package mapanimation;

/** An alpha (fade) animation of a map marker, built by the map engine. */
public interface AlphaAnimation2 {
}
