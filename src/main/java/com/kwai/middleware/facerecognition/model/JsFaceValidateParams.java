/*
 * Gson model of the JS result read on close: a "data" object holding extra text, a verification
 * type, a token and an integer result. Close treats result 1 with a non-empty type and token as
 * success.
 */
package com.kwai.middleware.facerecognition.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class JsFaceValidateParams implements Serializable {
    public static final long serialVersionUID = 4716894304041561475L;

    public static final class InputData implements Serializable {
        public static final long serialVersionUID = -4466756045625149649L;
        @SerializedName("extra")
        public String mExtra;
        @SerializedName("type")
        public String mType;
        @SerializedName("token")
        public String mToken;
        /**
         * If "result" is absent from the JSON it stays 0, which close treats as failure.
         */
        @SerializedName("result")
        public int mResult;

    }

    @SerializedName("data")
    public InputData mInputData;
}
