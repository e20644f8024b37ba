// Stands in for the eID (telvotec open SDK) string result holder.
package cn.telvotec.mobile.opensdk.openapi.resp;

public class StringResult {
    public String data;
}
