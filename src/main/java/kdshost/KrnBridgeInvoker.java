package kdshost;

/**
 * Calls a KRN bridge function, named by domain and function name, with its data.
 */
public interface KrnBridgeInvoker {
    void invokeKrn(String domain, String functionName, String data);
}
