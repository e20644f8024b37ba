package observer;

public interface StreamListener {
}
