package app.krn4;

import kds.nsr.NsrHost;

/**
 * The KRN manager's native-side-render settings: the host that answers the NSR components' custom calls
 * (none until one is set).
 */
public class KrnNsrConfig {
    public NsrHost host;

    public NsrHost getHost() {
        return host;
    }
}
