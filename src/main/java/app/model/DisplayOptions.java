package app.model;

/**
 * The display level that merged element scores come to.
 */
public class DisplayOptions<L> {
}
