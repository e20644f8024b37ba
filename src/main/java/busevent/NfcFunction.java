package busevent;

/**
 * Posted on the bus once the QR code native library has loaded.
 */
public class NfcFunction {
}
