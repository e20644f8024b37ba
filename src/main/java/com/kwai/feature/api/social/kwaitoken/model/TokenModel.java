package com.kwai.feature.api.social.kwaitoken.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of a share-token response.
 */
public class TokenModel implements Serializable {
    /** The text to share, the token in it. */
    @SerializedName("shareMessage")
    public String mShareMessage;

    /** The hint to download the app, sent after the text. */
    @SerializedName("downloadMessage")
    public String mDownloadMessage;
}
