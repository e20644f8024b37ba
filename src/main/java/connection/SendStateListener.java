package connection;

public interface SendStateListener {
    void onSendStart(boolean state);

    void onSendEnd(boolean state);
}
