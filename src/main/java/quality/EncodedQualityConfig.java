package quality;

import java.util.List;

/**
 * The qualities a player may offer, in the order to show them; each names the quality type of the
 * representations it stands for.
 */
public class EncodedQualityConfig {
    public List<EncodedQualityElement> mQualityList;

    public static class EncodedQualityElement {
        public String mQualityShow;
    }
}
