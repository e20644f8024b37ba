package result;

/**
 * The outcome of a finished step; callers only need to know it arrived.
 */
public class Result {
}
