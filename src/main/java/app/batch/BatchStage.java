/*
 * Subtype of TaskStage that only redeclares getStage.
 */
package app.batch;

import task.TaskStage;

public interface BatchStage extends TaskStage {
    @Override
    int getStage();
}
