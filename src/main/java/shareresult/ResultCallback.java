package shareresult;

/**
 * Receives the result of a WeChat request registered with ResultRegistry.
 */
public interface ResultCallback {
    void onResult(int requestCode, String transaction, ResultData resp);
}
