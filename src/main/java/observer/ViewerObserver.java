package observer;

public interface ViewerObserver {
}
