/*
 * Gson wrapper for a response holding a numeric code and a nested result.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description : 用于对返回的{@code JSON}进行封装的类
 */
public class ResponseWrapper {

    @SerializedName("code")
    public int code;

    @SerializedName("result")
    public ResultData result;

    public class ResultData {
        /**
         * The payload stays a plain string, so callers must parse it separately.
         */
        @SerializedName("data")
        public String data;
    }

}
