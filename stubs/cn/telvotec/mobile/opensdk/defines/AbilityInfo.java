// Stands in for the eID (telvotec open SDK) AbilityInfo result, filled by the card.
package cn.telvotec.mobile.opensdk.defines;

public class AbilityInfo {
}
