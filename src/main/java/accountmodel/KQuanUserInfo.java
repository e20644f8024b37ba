package accountmodel;

import java.io.Serializable;

/** The user info that the MeldeRio auth service answers. */
public class KQuanUserInfo implements Serializable {
}
