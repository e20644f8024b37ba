package app.login5;

import java.io.Serializable;

/**
 * Plain serializable user record; every field stays null until set.
 */
public class UserProfile2 implements Serializable {

    @ag.c_2("userId")
    public String mUserId;

    @ag.c_2("headUrl")
    public String mHeadUrl;

    @ag.c_2("name")
    public String mName;
}
