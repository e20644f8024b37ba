package tasks;

/**
 * Base of the network tasks.
 */
public abstract class Task {
}
