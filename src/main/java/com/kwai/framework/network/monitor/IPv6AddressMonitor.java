package com.kwai.framework.network.monitor;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The IPv6 addresses of this device (ServiceLocator id -1554820802): the global ones, not the
 * loopback or link-local ones.
 */
public class IPv6AddressMonitor {
    /** The first global IPv6 address, or null when the device has none. */
    public String getAddress() {
        List<String> addresses = readAddresses();
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    /** All global IPv6 addresses, comma-separated; "" when there are none. */
    public String getAddressInfo() {
        return String.join(",", readAddresses());
    }

    private static List<String> readAddresses() {
        List<String> addresses = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()) {
                        String host = address.getHostAddress();
                        int scope = host.indexOf('%');
                        addresses.add(scope < 0 ? host : host.substring(0, scope));
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interfaces to read: no addresses.
        }
        return addresses;
    }
}
