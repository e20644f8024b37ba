package app.privacy.config;

import java.util.List;
import java.util.Map;

public class LimiterConfig {
    public String configVer;
    public Map<String, LimitRuleInfo> ruleInfos;
    public Map<String, Map<String, List<String>>> methodConfigs;

    public Map<String, LimitRuleInfo> getRuleInfos() {
        return ruleInfos;
    }

    public Map<String, Map<String, List<String>>> getMethodConfigs() {
        return methodConfigs;
    }
}
