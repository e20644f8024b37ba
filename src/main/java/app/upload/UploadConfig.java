/*
 * Gson-mapped upload settings: endpoint lists, file paths and a token, with no logic of their own.
 */
package app.upload;

import com.kwai.video.ksuploaderkit.apicenter.ApiResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UploadConfig {

    @SerializedName("endPointList")
    public List<ApiResponse.EndPoint> endPointList;

    @SerializedName("filePaths")
    public String[] filePaths;

    @SerializedName("httpEndPoint")
    public List<String> httpEndPoint;

    @SerializedName("token")
    public String token;

}
