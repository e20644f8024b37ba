/*
 * Pairs HMAC choices with a two-digit string code and an algorithm name in the form
 * Mac.getInstance accepts. Whether a given name is available depends on the installed security
 * providers.
 */
package cn.telvotec.mobile.opensdk.core.common;

public enum TeID_HmacA {
    HMAC_SHA1("10","HmacSHA1"),         //HMAC_SHA1
    HAMC_SHA256("11","HmacSHA256"),     //HAMC_SHA256
    HMAC_MD5("12","HmacMD5"),           //HMAC_MD5
    HMAC_SM3("13","HmacSM3");           //HMAC_SM3

    public String index;
    public String meaning;

    public String getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }

    public void    setIndex(String index) {
        this.index = index;
    }

    public void    setMeaning(String meaning) {
        this.meaning = meaning;
    }

    TeID_HmacA(String index, String meaning) {
        this.index = index;
        this.meaning = meaning;
    }
}
