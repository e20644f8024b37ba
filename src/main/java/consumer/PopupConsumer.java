package consumer;

public interface PopupConsumer {
    void apply(Object param);
}
