/*
 * Enumerates result codes as long values paired with a message, and getEnum resolves a numeric
 * code back to its constant.
 */
package cn.telvotec.mobile.opensdk.authapi;

/**
 * 状态码
 *
 */
public enum TeIDResultCode {
    RC_00(0x00L, "操作成功"),
    RC_01(0x01L, "参数错误"),
    RC_02(0x02L, "eID业务请求包获取失败"),
    RC_03(0x03L, "eID业务指令透传失败"),
    RC_04(0x04L, "用户已取消"),
    RC_05(0x05L, "请先调用eID_BuildReqPacket"),
    RC_06(0x06L, "eIDCmd解析失败"),
    RC_07(0x07L, "eID通信类型选择策略不支持"),
    RC_08(0x08L, "eID开通失败"),
    RC_09(0x09L, "eID应用请求码获取失败"),
    RC_0A(0x0AL, "eID状况列表获取失败"),
    RC_0B(0x0BL, "请先调用eID_GeteIDStatusList"),
    RC_0C(0x0CL, "eID能力标识获取失败"),
    RC_0D(0x0DL, "需要更新钱包到最新版本"),
    RC_0E(0x0EL, "用户未登录钱包");
    /**
     * 状态码
     */
    public long index;
    /**
     * 状态码含义
     */
    public String meaning;

    public long getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }

    /**
     * The setters mutate the shared constants, which affects every later getEnum lookup and every
     * holder of the constant.
     */
    public void setIndex(long index) {
        this.index = index;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    /**
     * 根据状态码获取其enum类型
     */
    public static TeIDResultCode getEnum(long index) {
        // Linear scan, e.g. getEnum(0x0B) returns RC_0B, while a negative value or one above 0x0E
        // falls through to null.
        for (TeIDResultCode savedRc : TeIDResultCode.values()) {
            if (savedRc.index == index) {
                return savedRc;
            }
        }
        return null;
    }

    /**
     * @param index   状态码
     * @param meaning 含义
     */
    TeIDResultCode(long index, String meaning) {
        this.index = index;
        // Sets the message through the setter, which has the same effect as assigning the field
        // directly.
        this.setMeaning(meaning);
    }
}
