package limitresult;

public class LimitResult<T> {
    public final boolean allowed;
    public final T info;

    public LimitResult(boolean allowed, T info) {
        this.allowed = allowed;
        this.info = info;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
