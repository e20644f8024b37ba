package theme;

public class DarkModeEvent {
    public boolean darkMode;
}
