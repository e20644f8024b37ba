package feedmodel;

/**
 * What the slide controller checks before sliding.
 */
public class NfcFunction {
}
