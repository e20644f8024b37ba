package callback;

public interface SendCallback {
}
