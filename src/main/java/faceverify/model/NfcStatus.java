package faceverify.model;

public class NfcStatus implements java.io.Serializable {
    public boolean available;
    public boolean enable;
}
