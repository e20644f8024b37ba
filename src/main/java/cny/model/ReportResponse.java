package cny.model;

import com.google.gson.annotations.SerializedName;

/** The answer to a task report: result 1 means success, else message says why not. */
public class ReportResponse {
    @SerializedName("result")
    public Integer mResult;

    @SerializedName("message")
    public String mMessage;
}
