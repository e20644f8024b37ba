package observer;

public interface LayoutObserver {
}
