package qrscan;

/** The extras under which the QR scan page returns its result. */
public interface QrScanKeys {
    String getCodeKey();

    String getOriginQrCodeKey();

    String getExtendInfoKey();

    String getErrorMsgKey();
}
