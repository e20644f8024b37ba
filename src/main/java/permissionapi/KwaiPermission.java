package permissionapi;

public class KwaiPermission {
    public final String name;
    public final boolean granted;

    public KwaiPermission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
