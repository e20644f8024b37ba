package app.player.hdr;

/**
 * Whether this device plays HDR video; HdrQueryTask reads the "isDeviceSupportHdrVideo" switch for it.
 */
public final class HdrSupportConfig {
    private HdrSupportConfig() {
    }
}
