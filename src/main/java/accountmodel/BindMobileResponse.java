package accountmodel;

import java.io.Serializable;

/** What AccountApi.bindMobileQuick answers. */
public class BindMobileResponse implements Serializable {
}
