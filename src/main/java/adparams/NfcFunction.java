package adparams;

/**
 * Parameters of the reportAdLog bridge call.
 */
public class NfcFunction {
}
