package listeners;

public interface ErrorListener {
    void onError(byte[] payload, int code, String messageId);
}
