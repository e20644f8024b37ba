/*
 * Shared privacy state: a fixed list of numeric uids, and a mutable static set of PackageInfo with
 * a flag beside it.
 */
package privacy.device;

import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrivacyConstants {

    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException, while set still works.
     */
    public static final List<Integer> ALLOWED_UIDS = Arrays.asList(1000, 1001, 1002, 1007, 1010, 1013, 1015, 1016, 1017,
            1019, 1023, 1027, 1029, 1032, 1037, 1041, 1047, 1052, 1053, 1061, 1066, 1067, 1068, 1073,
            1075, 1076, 1078, 1079, 2000, 3003);

    public static Set<PackageInfo> installedPackages = new HashSet<>();

    public static boolean packageChecked = false;

}
