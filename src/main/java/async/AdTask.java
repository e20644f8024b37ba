package async;

/**
 * A unit of async ad work that a Converter builds from its input.
 */
public class AdTask {
}
