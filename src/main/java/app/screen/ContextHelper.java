package app.screen;

public final class ContextHelper {
}
