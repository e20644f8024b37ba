package topbar;

/** The top bar a KRN page asks for: title and whether it shows. */
public class TopBarConfig {
    public String title;
    public boolean visible;
}
