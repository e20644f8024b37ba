package app.session3;

public class LoadTimeInfo {
    public Long loadTime;
}
