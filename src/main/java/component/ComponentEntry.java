package component;

public interface ComponentEntry {
}
