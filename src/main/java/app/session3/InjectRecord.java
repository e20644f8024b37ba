package app.session3;

public class InjectRecord extends InjectInfo {
    public String url;
    public Long injectedTime;
}
