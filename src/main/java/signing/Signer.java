package signing;

public interface Signer {
}
