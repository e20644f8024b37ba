package app.model.base2;

/**
 * Empty final class with no members; only its type carries meaning.
 */
public final class Marker2 {
}
