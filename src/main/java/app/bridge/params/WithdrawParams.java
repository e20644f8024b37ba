/*
 * Payload whose one field, mWithdrawUrl, comes from the JSON key url.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawParams implements Serializable {
    @SerializedName("url")
    public String mWithdrawUrl;
}
