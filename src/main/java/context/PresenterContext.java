package context;

public class PresenterContext<T> {
}
