package pagestack;

/** One page on the page stack: its name and whether a back navigation stops at it. */
public class PageEntry {
    private final String name;
    private boolean target;

    public PageEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isTarget() {
        return target;
    }

    public void setTarget(boolean target) {
        this.target = target;
    }
}
