package face;

/**
 * Where the magic faces of the face service come from.
 */
public interface FaceSource {
}
