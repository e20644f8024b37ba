package app.reactive;

public class ValueSubject<T> {
}
