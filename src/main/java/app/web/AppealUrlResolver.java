package app.web;

public final class AppealUrlResolver {
}
