package mapanimation;

/** A set of marker animations played together, built by the map engine. */
public interface AnimationSet2 {
}
