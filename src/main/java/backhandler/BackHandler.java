package backhandler;

public interface BackHandler {
    void handleBack();
}
