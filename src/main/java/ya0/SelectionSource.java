package ya0;

/**
 * Where a home tab selection came from.
 */
public interface SelectionSource {
}
