/*
 * Lists the signing algorithm choices, each carrying a one-digit code string from "0" to "2"
 * returned by getValue().
 */
package cn.telvotec.mobile.opensdk.openapi.asyn.defines;

public enum TeIDSignAlg
{
    TEID_ALG_AUTO("0"),
    TEID_ALG_SHA1_WITH_RSA("1"),
    TEID_ALG_SM3_WITH_SM2("2");

    public String value;

    public String getValue() {
        return this.value;
    }

    TeIDSignAlg(String value) {this.value = value;}

    ;
}
