package app.hybrid.bridge.model;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** The client log state a page reads and sets (its current url). */
public class ClientLogInfo {
    public ClientEvent.UrlPackage mCurrentUrlPackage;
    public ClientEvent.UrlPackage mReferUrlPackage;
    public ClientEvent.ElementPackage mReferElementPackage;
    public String mSessionId;
}
