package app.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlipayAuthParams implements Serializable {
    @SerializedName("authParamsStr")
    public String mAuthParamsStr;

    public String getAuthParamsStr() {
        return mAuthParamsStr;
    }
}
