/*
 * Holds one JS parameter entry that Gson fills from the JSON keys key, type and defaultValue.
 */
package search.bridge;

import com.google.gson.annotations.SerializedName;

public class JsParamConfig {

    @SerializedName("key")
    public String mKey;
    @SerializedName("type")
    public String mType;
    @SerializedName("defaultValue")
    public Object mDefaultValue;
}
