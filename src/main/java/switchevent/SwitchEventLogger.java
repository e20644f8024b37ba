package switchevent;

public interface SwitchEventLogger {
    void log(String key, String value);
}
