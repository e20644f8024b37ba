// Stands in for the Kwai IM SDK's holder of the server addresses the link reported.
package serverconfig;

public class ServerAddressHolder {
    public static volatile String masterSessionServerAddress;
}
