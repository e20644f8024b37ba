/*
 * Lists the channel selection options, each carrying a two-character code string, from 00 for
 * adaptive up to FF for no channel.
 */
package cn.telvotec.mobile.opensdk.openapi.req;

/**
 * eID通道选择策略配置
 *
 */
public enum TeIDChannelSelectPolicy {

    CH_AUTO("00"), // 自适应

    @Deprecated
    CH_ESE("01"), // eSE内置安全元件
 
    CH_UICC("02"), // UICC SIM卡
 
    CH_OMA("03"),
 
    CH_NFC("04"), // NFC
 
    @Deprecated
    CH_SMS("05"), // 短信

    CH_NONE("FF"); // 无通道

    public String value;

    public String getValue() {
        return value;
    }

    private TeIDChannelSelectPolicy(String value) {
        this.value = value;
    }
}
