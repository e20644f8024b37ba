package recordresult;

/**
 * Hears how a recording started for a web page ended: the snapshot on success, else a result code.
 */
public interface RecordResultCallback {
    void onResult(int code);

    void onSuccess(String snapshot);
}
