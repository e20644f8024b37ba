package app.model;

import java.io.Serializable;

/**
 * The result of binding a third-party account: how many followings were synced.
 */
public class ThirdPartyBindResult implements Serializable {
    public int count;
}
