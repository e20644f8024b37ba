package limitresult;

public class PrivacyRequestInfo {
    public final boolean limited;
    public final String limiterNames;
    public final String configId;

    public PrivacyRequestInfo(boolean limited, String limiterNames, String configId) {
        this.limited = limited;
        this.limiterNames = limiterNames;
        this.configId = configId;
    }

    @Override
    public String toString() {
        return "PrivacyRequestInfo(limited=" + limited + ", limiterNames=" + limiterNames + ", configId=" + configId + ")";
    }
}
