package operation;

/**
 * Supplies the share operation an IM share runs for.
 */
public interface OperationProvider {
}
