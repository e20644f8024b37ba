package hi;

import java.io.Serializable;

/**
 * One ad exposure kept on this device, keyed by its ad in PhotoAdvertisement.AdData.
 */
public class LocalAdExposure implements Serializable {
    public static final long serialVersionUID = 1L;
}
