package app.session3;

public class InjectInfo {
    public Long injectStartTime;
}
