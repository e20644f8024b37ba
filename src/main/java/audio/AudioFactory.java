package audio;

import qrscan.QrScanKeys;

/**
 * The extras of the QR scan page's result, under the name that the generated service table gives
 * 1044377333. The scan page (qrpresenter.QrResultPresenter) returns the code as "scan_result".
 */
public class AudioFactory implements QrScanKeys {
    @Override
    public String getCodeKey() {
        return "scan_result";
    }

    @Override
    public String getOriginQrCodeKey() {
        return "scan_origin_result";
    }

    @Override
    public String getExtendInfoKey() {
        return "scan_extend_info";
    }

    @Override
    public String getErrorMsgKey() {
        return "scan_error_msg";
    }
}
