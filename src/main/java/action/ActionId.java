package action;

/**
 * Names an action that pages and tabs dispatch, with the type of its handler.
 */
public final class ActionId<T> {
    public final String name;
    public final Class<T> type;

    public ActionId(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }
}
