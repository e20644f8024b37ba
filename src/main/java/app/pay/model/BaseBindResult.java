package app.pay.model;

import java.io.Serializable;

public class BaseBindResult implements Serializable {
    public int mCode;
    public String mMsg;
}
