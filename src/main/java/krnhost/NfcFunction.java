package krnhost;

/** Called with the error when a KRN page fails to load. */
public interface NfcFunction {
    void invoke(Throwable error);
}
