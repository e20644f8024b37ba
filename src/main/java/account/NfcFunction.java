package account;

/**
 * The profile feature's configuration, as the profile host hands it out.
 */
public class NfcFunction {
}
