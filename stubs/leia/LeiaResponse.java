// Stands in for the Leia network middleware's response envelope (result code, message, data).
package leia;

import com.google.gson.annotations.SerializedName;

public class LeiaResponse<T> {
    @SerializedName("result")
    public int resultCode;
    @SerializedName("error_msg")
    public String message;
    public T data;

    public T body() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }
}
