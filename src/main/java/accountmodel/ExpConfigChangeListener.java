package accountmodel;

import java.io.Serializable;

/** What AccountApi.selectResetAccount answers. */
public class ExpConfigChangeListener implements Serializable {
}
