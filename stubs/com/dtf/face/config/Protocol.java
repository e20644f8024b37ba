// Stand-in for the DTF face SDK's verification protocol (com.dtf.face.config.Protocol): parses the init response's templates.
package com.dtf.face.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class Protocol {
    public String content;
    public String zimId;
    public ProtocolContent protocolContent;
    public OSSConfig ossConfig;

    public void parse(String zimId) {
        this.zimId = zimId;
        if (content != null) {
            protocolContent = JSON.parseObject(content, ProtocolContent.class);
        }
    }

    public void parseExtParams(String extParams) {
        JSONObject object = JSON.parseObject(extParams);
        if (object != null && object.containsKey("ossConfig")) {
            ossConfig = object.getObject("ossConfig", OSSConfig.class);
        }
    }

    public boolean isValid() {
        return protocolContent != null;
    }

    public boolean hasNextProtocol() {
        return protocolContent != null && protocolContent.hasNextProtocol();
    }
}
