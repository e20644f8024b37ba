package app.reactive;

public class ValueRelay<T> {
}
