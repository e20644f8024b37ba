// Stand-in for the eID card-reading SDK's read result: the request id of the read and the identity read from the card.
package com.veltefen.idocr.sdk.bean;

public class VeltefenResult {
    public String reqId;
    public IdentityBean identity;

    public VeltefenResult(String reqId) {
        this.reqId = reqId;
    }

    public void setIdentity(IdentityBean identity) {
        this.identity = identity;
    }
}
