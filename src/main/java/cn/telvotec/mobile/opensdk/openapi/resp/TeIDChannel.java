/*
 * Response-side channel constants with one-digit code strings; UICC is "3" here but "02" in
 * TeIDChannelSelectPolicy.
 */
package cn.telvotec.mobile.opensdk.openapi.resp;

/**
 * eID通道
 * 
 *
 */
public enum TeIDChannel {

    CH_ESE("1"), // 内置安全元件
 
    CH_OMA("2"),
 
    CH_UICC("3"), // UICC SIM卡
 
    CH_NFC("4"), // NFC
 
    @Deprecated
    CH_SMS("5"); // 短信

    public String value;

    public String getValue() {
        return value;
    }

    private TeIDChannel(String value) {
        this.value = value;
    }
}
