/*
 * Subtype of TaskStage that restates getStage and adds nothing.
 */
package app.batch;

import task.TaskStage;

public interface ResultStage extends TaskStage {
    @Override
    int getStage();
}
