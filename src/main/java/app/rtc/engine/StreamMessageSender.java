package app.rtc.engine;

import androidx.annotation.NonNull;

/**
 * Contract for sending raw byte messages; KsrtcEngine forwards both methods straight to the
 * engine.
 */
public interface StreamMessageSender {

    void sendMessageWith512Capacity(@NonNull byte[] msg);

    void sendMessage(@NonNull byte[] msg);
}
