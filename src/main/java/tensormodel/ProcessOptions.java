package tensormodel;

/**
 * The options a TensorProcessor builds model inputs with.
 */
public class ProcessOptions {
}
