package framework;

/** Holds the subjects through which a frame's view model publishes its state. */
public interface SubjectContainer {
}
