package strategy;

/**
 * A way the task scheduler orders the tasks it runs.
 */
public interface Strategy {
}
