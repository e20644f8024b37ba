package app.recommend;

/**
 * Hears changes of the recommended user list.
 */
public interface UserListListener {
}
