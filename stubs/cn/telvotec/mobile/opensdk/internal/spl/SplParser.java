// Stands in for the eID (telvotec open SDK) one entry of the service policy list.
package cn.telvotec.mobile.opensdk.internal.spl;

public class SplParser {
}
