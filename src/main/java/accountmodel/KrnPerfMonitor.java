package accountmodel;

import java.io.Serializable;

/** What AccountApi.syncUserInfo answers. */
public class KrnPerfMonitor implements Serializable {
}
