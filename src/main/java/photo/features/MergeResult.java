package photo.features;

/**
 * What a merge of parsed items into a list produced.
 */
public class MergeResult {
}
