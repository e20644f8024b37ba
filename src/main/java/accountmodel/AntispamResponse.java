package accountmodel;

import java.io.Serializable;

/** What AccountApi.checkResetAntispam answers. */
public class AntispamResponse implements Serializable {
}
