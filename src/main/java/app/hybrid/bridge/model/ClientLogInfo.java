package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** The client log state a page reads and sets (its current url). */
public class ClientLogInfo {
    @SerializedName("currentUrlPackage")
    public ClientEvent.UrlPackage mCurrentUrlPackage;
    @SerializedName("referUrlPackage")
    public ClientEvent.UrlPackage mReferUrlPackage;
    @SerializedName("referElementPackage")
    public ClientEvent.ElementPackage mReferElementPackage;
    @SerializedName("sessionId")
    public String mSessionId;
}
