package krnapi;

public interface LifecycleAware {
    void onPause();

    void onResume();

    void onDestroy();
}
