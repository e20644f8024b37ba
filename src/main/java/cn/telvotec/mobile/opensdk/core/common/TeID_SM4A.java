/*
 * Pairs SM4 cipher choices with a two-digit string code and a transformation string in
 * Cipher.getInstance form. The two differ only in padding, and the unpadded one needs input in
 * whole 16-byte blocks.
 */
package cn.telvotec.mobile.opensdk.core.common;

public enum TeID_SM4A {
    SM4_ECB_PKCS5PADDING("20", "SM4/ECB/PKCS5Padding"), //SM4/ECB/PKCS5Padding
    SM4_ECB_NOPADDING   ("21", "SM4/ECB/NOPadding");    //SM4/ECB/NOPadding

    public String index;
    public String meaning;

    public String getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    TeID_SM4A(String index, String meaning){
        this.index   = index;
        this.meaning = meaning;
    }
}
