package scanparam;

import java.io.Serializable;

/**
 * Parameters of a scan page. The host reads it from its intent extra "KEY_SCAN_PARAM"; a page
 * without one uses the default built by {@link Builder}.
 */
public class ScanParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public static class Builder {
        public ScanParam build() {
            return new ScanParam();
        }
    }
}
