package com.velbeno.gifshow.gamecenter.api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GameCenterDownloadParams implements Serializable {
    public static class DownloadProgress implements Serializable {
        @SerializedName("percent")
        public float mPercent;
        @SerializedName("stage")
        public String mStage;
    }
}
