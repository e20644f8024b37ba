package accountmodel;

import java.io.Serializable;

/** What AccountApi.checkNewMobileAntispam answers. */
public class NewMobileAntispamResponse implements Serializable {
}
