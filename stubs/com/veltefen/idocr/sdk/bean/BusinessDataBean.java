// Stands in for the eID card-reading SDK's the business data of a card read: its fields as a JSON object, which toString() gives.
package com.veltefen.idocr.sdk.bean;

import org.json.JSONObject;

public class BusinessDataBean {
    public final JSONObject fields = new JSONObject();

    @Override
    public String toString() {
        return fields.toString();
    }
}
