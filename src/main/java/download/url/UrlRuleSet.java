/*
 * A Gson- and Serializable-mapped container for an ordered list of UrlConfig rules, a default
 * rule, and backup rule lists keyed by integer; it holds data only.
 */
package download.url;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UrlRuleSet implements Serializable {

  public static final long serialVersionUID = -6267864872447638596L;

  @SerializedName("rules")
  public List<UrlConfig> mRules;

  @SerializedName("defaultRule")
  public UrlConfig mDefaultRule;

  @SerializedName("backupRules")
  public Map<Integer, List<UrlConfig>> mBackupRules;
}
