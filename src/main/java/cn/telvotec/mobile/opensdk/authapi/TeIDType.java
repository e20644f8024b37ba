/*
 * Carrier type constants with two-character string codes, where TYPE_NONE uses "FF" for unknown.
 */
package cn.telvotec.mobile.opensdk.authapi;

public enum TeIDType {

    TYPE_ESE("01"),    // eSE
    TYPE_SOLSALIA("02"), // SOLSALIA
    TYPE_NONE("FF");  // 未知

    public String value;

    public String getValue() {
        return value;
    }

    private TeIDType(String value){
        this.value = value;
    }

}
