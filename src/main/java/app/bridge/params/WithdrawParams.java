package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

public class WithdrawParams implements Serializable {
    /**
     * Read from the key url, not withdrawUrl.
     */
    @JsonKey("url")
    public String mWithdrawUrl;
}
