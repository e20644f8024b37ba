package boolresult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page's answer of yes or no. */
public class BoolResult implements Serializable {
    @SerializedName("result")
    public boolean mResult;

    public BoolResult(boolean result) {
        mResult = result;
    }
}
