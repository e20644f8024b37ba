package bundle;

/** Listens to the events of the pages in a KRN page container. */
public interface InteractiveArea {
}
