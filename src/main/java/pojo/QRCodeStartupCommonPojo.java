package pojo;

import com.google.gson.annotations.SerializedName;
import com.velbeno.plugin.qrcode.api.startup.QRCodeScanTabConfig;

public class QRCodeStartupCommonPojo {
    @SerializedName("scanTabConfig")
    public QRCodeScanTabConfig mQRCodeScanTabConfig;
}
