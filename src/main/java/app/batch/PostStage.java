/*
 * Subtype of TaskStage that declares getStage and nothing else.
 */
package app.batch;

import task.TaskStage;

public interface PostStage extends TaskStage {
    @Override
    int getStage();
}
