package app.eventfilter;

/**
 * Class key for the patch proxy of the OR reduction in MatcherTree.
 */
public final class OrReduceMarker {
}
