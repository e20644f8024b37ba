package netcallback;

public interface NetworkCallback {

    void onSuccess(Object response);

    void onFailure(Throwable th);
}
