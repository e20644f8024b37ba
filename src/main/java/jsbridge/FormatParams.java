package jsbridge;

/**
 * Parameters of a string format request.
 */
public class FormatParams {
}
