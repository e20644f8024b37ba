package tensormodel;

/**
 * One tensor handed to a TensorProcessor, alone or in the lists it builds model inputs from.
 */
public class TensorData {
}
