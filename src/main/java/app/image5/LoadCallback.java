package app.image5;

public interface LoadCallback {
    void onSuccess(int status);

    void onError(int loadStatus, int errorCode, Throwable e);
}
