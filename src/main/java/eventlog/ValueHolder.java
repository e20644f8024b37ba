package eventlog;

public interface ValueHolder {
    Object get();
}
