/*
 * Holds a set of descriptive string fields for a carrier and serializes them to JSON text. The
 * fields are public and are also reachable through getters and setters. They are filled either all
 * at once by the nine-argument constructor or one at a time after the no-argument constructor.
 * toJSONString writes each field under a key equal to its field name and returns the text, or an
 * empty string if building fails.
 */
package cn.telvotec.mobile.opensdk.authapi;

import cn.telvotec.mobile.opensdk.core.common.DebugLog2;

import org.json.JSONObject;

public class TeIDInfo {

    public String getIdcarrier() {
        return idcarrier;
    }

    public String getIssuerOrg() {
        return issuerOrg;
    }

    public String getCarrierType() {
        return carrierType;
    }

    public String getCosVersion() {
        return cosVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getAppletVersion() {
        return appletVersion;
    }

    public String getAgreeVersion() {
        return agreeVersion;
    }

    public String getGuiEnvType() {
        return guiEnvType;
    }

    public void setIdcarrier(String idcarrier) {
        this.idcarrier = idcarrier;
    }

    public void setIssuerOrg(String issuerOrg) {
        this.issuerOrg = issuerOrg;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    public void setCosVersion(String cosVersion) {
        this.cosVersion = cosVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setAppletVersion(String appletVersion) {
        this.appletVersion = appletVersion;
    }

    public void setAgreeVersion(String agreeVersion) {
        this.agreeVersion = agreeVersion;
    }

    public void setGuiEnvType(String guiEnvType) {
        this.guiEnvType = guiEnvType;
    }

    public String idcarrier;
    public String issuerOrg;
    public String carrierType;
    public String cosVersion;
    public String fwVersion;
    public String developer;
    public String appletVersion;
    /**
     * Defaults apply only on the no-argument path, because the full constructor overwrites both
     * with whatever is passed, including null.
     */
    public String agreeVersion = "00";
    public String guiEnvType = "";

    public TeIDInfo() {


    }

    /**
     * Assigns the arguments in order with no checks; all nine are strings, so swapping two
     * arguments still compiles and silently misplaces values.
     */
    public  TeIDInfo(
            String idcarrier, String issuerOrg, String carrierType,
            String cosVersion, String fwVersion, String developer,
            String appletVersion, String agreeVersion, String guiEnvType
    ) {

        this.idcarrier = idcarrier;
        this.issuerOrg = issuerOrg;
        this.carrierType = carrierType;
        this.cosVersion = cosVersion;
        this.fwVersion = fwVersion;
        this.developer = developer;
        this.appletVersion = appletVersion;
        this.agreeVersion = agreeVersion;
        this.guiEnvType = guiEnvType;

    }

    public String toJSONString() {
        String resp = "";

        try {
            JSONObject rr = new JSONObject();

            // With org.json, putting a null value removes the key rather than storing it, so unset
            // fields are left out of the output instead of appearing as null.
            rr.put("idcarrier", this.idcarrier);
            rr.put("issuerOrg", this.issuerOrg);
            rr.put("carrierType", this.carrierType);
            rr.put("cosVersion", this.cosVersion);
            rr.put("fwVersion", this.fwVersion);
            rr.put("developer", this.developer);
            rr.put("appletVersion", this.appletVersion);
            rr.put("agreeVersion", this.agreeVersion);
            rr.put("guiEnvType", this.guiEnvType);

            resp = rr.toString();
            // The whole serialized text is logged on every successful call.
            DebugLog2.logMessage("toJSONString resp = " + resp);

        } catch (Exception e) {
            DebugLog2.logMessage("toJSONString error = " + e.toString());
            // On any exception the result is the empty string, which callers can treat as the
            // failure signal.
            resp = "";
        }
        return resp;
    }


}
