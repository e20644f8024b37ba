package rule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One privacy check rule: the methods it covers.
 */
public class PrivacyRule {
    @SerializedName("methods")
    public List<String> methods;
}
