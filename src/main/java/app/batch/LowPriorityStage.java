/*
 * Subtype of TaskStage, implemented here by BackgroundStage; it redeclares only getStage.
 */
package app.batch;

import task.TaskStage;

public interface LowPriorityStage extends TaskStage {
    @Override
    int getStage();
}
