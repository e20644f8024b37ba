// Stand-in for the DTF face SDK's client config (com.dtf.face.config.AndroidClientConfig): the face flow's settings from the init response.
package com.dtf.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class AndroidClientConfig {
    public JSONObject clientExtParams;
    public String clientExtParamStr;
    public Map<String, String> suitable;
    public JSONObject algorithm;
    public Coll coll;
    public Upload upload;
    public NavigatePage navi;
    public String verifyMode;

    public JSONObject getAlgorithm() {
        return algorithm;
    }

    public Coll getColl() {
        return coll;
    }

    public Upload getUpload() {
        return upload;
    }

    public NavigatePage getNavi() {
        return navi;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    public boolean enableQualityConfig() {
        return algorithm != null && algorithm.getBooleanValue("enableQuality");
    }
}
