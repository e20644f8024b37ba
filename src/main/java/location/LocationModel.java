package location;

import java.util.List;

/**
 * One location privacy rule: the business type that the listed URL paths belong to.
 */
public class LocationModel {
    public String mBizType;
    public List<String> mPathList;
}
