package app.login.model;

import java.io.Serializable;

/** The signed-in user's social status, handed to a quick login's success callback. */
public class SocialStatusInfo implements Serializable {
}
