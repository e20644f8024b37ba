/*
 * Abstract Task subclass that adds only a public no-argument constructor.
 */
package net.melsatia;

import tasks.Task;

public abstract class BaseTask extends Task {
    public BaseTask() {
    }
}
