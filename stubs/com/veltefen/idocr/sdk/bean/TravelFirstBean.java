// Stands in for the eID card-reading SDK's the first data read from a travel document: its fields as a JSON object, which toString() gives.
package com.veltefen.idocr.sdk.bean;

import org.json.JSONObject;

public class TravelFirstBean {
    public final JSONObject fields = new JSONObject();

    @Override
    public String toString() {
        return fields.toString();
    }
}
