package shareparams;

import java.util.List;

/**
 * What a share card shows: title, description, source name, icon, link and images.
 */
public class ShareParams {
    public String mTitle;
    public String mDesc;
    public String mSourceName;
    public String mIconUrl;
    public String mUrl;
    public List<String> mImageUrls;
}
