package app.session;

public interface Session {
}
