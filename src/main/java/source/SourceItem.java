package source;

/**
 * One item of a feed source.
 */
public class SourceItem {
}
