package app.privacy.config;

import java.util.List;

public class LimitRuleInfo {
    public int allow;
    public FrequencyLimit frequency;
    public List<String> excludeBizs;

    public FrequencyLimit getFrequency() {
        return frequency;
    }
}
