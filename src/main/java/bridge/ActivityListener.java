package bridge;

public interface ActivityListener {
}
