package policy;

/**
 * One policy value as logged: its policy type, version, variable tag and value.
 */
public interface NfcFunction {
    int getPolicyType();

    String getVersion();

    String getVarTag();

    Object getValue();
}
