package keyconfigmodel;

public class BaseConfig {
    public long mServerTimestamp;

    public long getServerTimestamp() {
        return mServerTimestamp;
    }
}
