package groot;

public class GrootConfig {
    public static final GrootConfig INSTANCE = new GrootConfig();
    public static boolean slideReuseLayoutEnabled;
    public static boolean slideReuseVisibilityEnabled;
    public boolean measureOptimizeEnabled;
}
