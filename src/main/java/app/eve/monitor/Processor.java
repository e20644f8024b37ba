package app.eve.monitor;

/**
 * One processor of an inference pipeline, known by its name.
 */
public final class Processor {
    public final String name;

    public Processor(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Processor && name.equals(((Processor) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
