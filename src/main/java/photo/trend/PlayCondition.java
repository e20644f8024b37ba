/*
 * Single-method condition whose check answers a yes or no question.
 */
package photo.trend;

public interface PlayCondition {
    boolean check();

}
