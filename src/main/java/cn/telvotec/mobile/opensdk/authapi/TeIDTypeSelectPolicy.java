package cn.telvotec.mobile.opensdk.authapi;

public enum TeIDTypeSelectPolicy {

    TYPE_AUTO("00"),  // 自动选择
    TYPE_ESE("01"),   // eSE
    TYPE_SOLSALIA("02"), // SOLSALIA
    TYPE_NONE("FF");  // 未知

    /**
     * The eSE and SOLSALIA codes match TeIDType; "00" adds automatic selection.
     */
    public String value;

    public String getValue() {
        return value;
    }

    private TeIDTypeSelectPolicy(String value) {
        this.value = value;
    }

}
