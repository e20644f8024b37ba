/*
 * Carries the descriptive fields of an eID carrier as plain strings, set through the constructor
 * or setters, and serializes them to a JSON object string. All fields are public, so the getters
 * and setters add no checks.
 */
package cn.telvotec.mobile.opensdk.openapi.resp;

import cn.telvotec.mobile.opensdk.core.common.DebugLog2;

import org.json.JSONObject;

/**
 * eID载体信息
 *
 */
public class TeIDInfo {

    public String idcarrier;// 载体ID
    public java.lang.String issuerOrg;// 发卡机构
    public java.lang.String carrierType;// 载体类型
    public java.lang.String cosVersion;// cos版本
    public java.lang.String fwVersion;// 固件版本
    public java.lang.String developer;// 开发商
    public java.lang.String appletVersion;// applet版本

    public java.lang.String getAppletVersion() {
        return appletVersion;
    }

    public java.lang.String getCarrierType() {
        return carrierType;
    }

    public java.lang.String getCosVersion() {
        return cosVersion;
    }

    public java.lang.String getDeveloper() {
        return developer;
    }

    public java.lang.String getFwVersion() {
        return fwVersion;
    }

    public String getIdcarrier() {
        return idcarrier;
    }

    public java.lang.String getIssuerOrg() {
        return issuerOrg;
    }

    /**
     * Builds a JSONObject with one key per field, each named after its field, and returns its
     * text. With org.json, putting a null value removes the key, so unset fields are left out; for
     * example, setting only idcarrier to A1 gives {"idcarrier":"A1"}.
     */
    public String toJSONString() {

        String resp = "";

        try {
            JSONObject joResp = new JSONObject();
            joResp.put("idcarrier", idcarrier);
            joResp.put("issuerOrg", issuerOrg);
            joResp.put("carrierType", carrierType);
            joResp.put("fwVersion", fwVersion);
            joResp.put("cosVersion", cosVersion);
            joResp.put("developer", developer);
            joResp.put("appletVersion", appletVersion);

            resp = joResp.toString();

            // Logs the whole JSON text, including every field value.
            DebugLog2.logMessage("toJSONString resp = " + resp);
        }
        catch (Exception e) {

            DebugLog2.logMessage("toJSONString error = " + e.toString());
            resp = "";

        }

        return resp;
    }

    public void setAppletVersion(java.lang.String appletVersion) {
        this.appletVersion = appletVersion;
    }

    public void setCarrierType(java.lang.String carrierType) {
        this.carrierType = carrierType;
    }

    public void setCosVersion(java.lang.String cosVersion) {
        this.cosVersion = cosVersion;
    }

    public void setDeveloper(java.lang.String developer) {
        this.developer = developer;
    }

    public void setFwVersion(java.lang.String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setIdcarrier(String idcarrier) {
        this.idcarrier = idcarrier;
    }

    public void setIssuerOrg(java.lang.String issuerOrg) {
        this.issuerOrg = issuerOrg;
    }

    /**
     * Leaves all fields null, so toJSONString then returns {}.
     */
    public TeIDInfo() {
    }

    /**
     * The parameter order differs from the JSON key order: cosVersion comes before fwVersion here.
     */
    public TeIDInfo(String idcarrier, java.lang.String issuerOrg, java.lang.String carrierType, java.lang.String cosVersion, java.lang.String fwVersion, java.lang.String developer, java.lang.String appletVersion) {

        this.idcarrier = idcarrier;
        this.issuerOrg = issuerOrg;
        this.carrierType = carrierType;
        this.cosVersion = cosVersion;
        this.fwVersion = fwVersion;
        this.developer = developer;
        this.appletVersion = appletVersion;

    }

}
