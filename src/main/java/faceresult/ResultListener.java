package faceresult;

/** Told whether an operation succeeded, with its result code. */
public interface ResultListener {
    void onResult(boolean success, int code);
}
