package krnevent;

/** Gets the data of a KRN event it was registered for by name. */
public interface KrnEventListener {
    void onEvent(Object data);
}
