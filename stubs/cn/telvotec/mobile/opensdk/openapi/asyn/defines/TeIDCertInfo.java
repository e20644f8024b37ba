// Stands in for the eID (telvotec open SDK) TeIDCertInfo result, filled by the card.
package cn.telvotec.mobile.opensdk.openapi.asyn.defines;

public class TeIDCertInfo {
}
