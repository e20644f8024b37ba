/*
 * Selection policy constants, each carrying a one-character string code ("0", "1", "2") exposed
 * through a public field and a getter.
 */
package cn.telvotec.mobile.opensdk.authapi;

public enum GuiEnvTypeSelectPolicy {

    TYPE_AUTO("0"), // 自动选择
    TYPE_TEE("1"),  // TEE
    TYPE_REE("2");  // REE

    public String value;

    public String getValue() {
        return value;
    }

    private GuiEnvTypeSelectPolicy(String value){
        this.value = value;
    }

}
