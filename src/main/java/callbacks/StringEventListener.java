package callbacks;

public interface StringEventListener {
    void onStart(@f0.a_2 String desc);

    void onMessage(@f0.a_2 String json);

    void onClose(@f0.a_2 String reason);

    /**
     * The only event here that carries no string argument.
     */
    void onCancel();

    void onWarning(@f0.a_2 String desc);
}
