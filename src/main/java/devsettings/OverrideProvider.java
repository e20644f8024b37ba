package devsettings;

public class OverrideProvider {
    public static boolean enabled;
    private Object override;

    public Object getOverride() {
        return override;
    }

    public void setOverride(Object override) {
        this.override = override;
    }

    public static class Entry extends OverrideProvider {
    }
}
