package app.priteren;

/**
 * One named stage of a page's cost trace.
 */
public abstract class Stage {
    public final String name;

    public Stage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
