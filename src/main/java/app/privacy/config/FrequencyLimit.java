package app.privacy.config;

public class FrequencyLimit {
    public int limit;
    public long durationSec;
}
