package bridge;

public class InteractiveArea {
}
