package location;

import java.util.List;
import java.util.Map;

/**
 * Which request paths may carry the location params: the switches that allow lat/lon and ll/lkvr,
 * whether each business type may send them, and the rules that map paths to business types.
 */
public class LocationConfig {
    public boolean mAllowLatLonSwitch;
    public boolean mAllowLLSwitch;
    public Map<String, Boolean> mBizTypeModelMap;
    public List<LocationModel> mConfigModelList;
}
