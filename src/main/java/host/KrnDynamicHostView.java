package host;

/**
 * Request helpers of the signers; the signers name it as the owner of their query and cookie readers.
 */
public final class KrnDynamicHostView {
}
