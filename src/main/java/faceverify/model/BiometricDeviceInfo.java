package faceverify.model;

import java.io.Serializable;

public class BiometricDeviceInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
