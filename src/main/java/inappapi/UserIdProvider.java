package inappapi;

public interface UserIdProvider {
    String getCurrentUserId();
}
