// Stands in for the eID (telvotec open SDK) PinResult result, filled by the card.
package cn.telvotec.mobile.opensdk.openapi.asyn.defines;

public class PinResult {
}
