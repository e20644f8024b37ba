/*
 * Asynchronous upload contract. Every operation returns void and delivers its outcome through a
 * callback, so a method returning does not mean the work has finished.
 */
package app.upload2;

import app.rpc.CompletionCallback;
import callback.ResultCallback;

import androidx.annotation.NonNull;

import java.util.List;

public interface DataUploader {
    /**
     * Only this timestamp request is typed to a Long result. onStatus reports through a
     * CompletionCallback, and every other method receives an untyped Object.
     */
    void fetchTimestamp(ResultCallback<Long> resultCallback);

    void onStatus(int status, CompletionCallback callback);

    void queryState(@NonNull String arg, ResultCallback<Object> resultCallback);

    void removeItem(@NonNull String arg, ResultCallback<Object> resultCallback);

    void requestKey(@NonNull String arg, ResultCallback<Object> resultCallback);

    void sendAck(@NonNull String id, long timestamp, long sequence, ResultCallback<Object> callback);

    /**
     * Takes the encrypted key and the data as separate byte arrays, alongside a list of metadata
     * strings and an integer type.
     */
    void sendEncryptedData(@NonNull String id, long timestamp, int type, List<String> metadata, byte[] encryptedKey, byte[] data, ResultCallback<Object> callback);

    void sendMessageList(@NonNull String id, long timestamp, int batchId, List<String> messages, byte[] metadata, byte[] data, ResultCallback<Object> callback);

    void sendSequence(@NonNull String id, long sequence, long batchId, ResultCallback<Object> callback);

    void sendSignature(@NonNull String id, long timestamp, byte[] metadata, byte[] payload, ResultCallback<Object> callback);
}
