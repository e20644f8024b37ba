package app.rtc.engine;

/**
 * KsrtcEngine forwards each method to the matching engine send call.
 */
public interface StreamMessageSender {

    void sendMessageWith512Capacity(@f0.a_2 byte[] msg);

    void sendMessage(@f0.a_2 byte[] msg);
}
