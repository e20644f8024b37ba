package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

public class AccountParams implements Serializable {
    @JsonKey("type")
    public String mType;
    @JsonKey("session")
    public String mTicket;
    @JsonKey("callback")
    public String mCallback;
    @JsonKey("accountGroupKey")
    public String mGroupKey;
}
