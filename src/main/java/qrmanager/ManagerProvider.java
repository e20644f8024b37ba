package qrmanager;

/**
 * What the QR code manager page hands out under the "provider" tag
 * (QRCodeManagerFragment.getObjectByTag). The callers read no member of it.
 */
public class ManagerProvider {
}
