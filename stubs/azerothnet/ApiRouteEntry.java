// Stands in for the Azeroth middleware's API route entry: the host an SDK's requests are routed to.
package azerothnet;

public final class ApiRouteEntry {
    public final String host;

    public ApiRouteEntry(String host) {
        this.host = host;
    }
}
