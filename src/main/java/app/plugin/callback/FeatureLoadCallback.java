package app.plugin.callback;

public interface FeatureLoadCallback {
    void onFeatureLoaded(String featureName, boolean isSuccess, String err);
}
