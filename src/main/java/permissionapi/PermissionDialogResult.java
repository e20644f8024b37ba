package permissionapi;

public class PermissionDialogResult {
    public final boolean confirmed;

    public PermissionDialogResult(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
