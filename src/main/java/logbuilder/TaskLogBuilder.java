package logbuilder;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.task.detail.packages.nano.ClientTaskDetail;

/** A task log item: its status and type, the action and the packages it carries. */
public class TaskLogBuilder {
    public final int status;
    public final int type;
    public int actionType;
    public ClientContent.ContentPackage contentPackage;
    public ClientTaskDetail.TaskDetailPackage taskDetailPackage;

    public TaskLogBuilder(int status, int type) {
        this.status = status;
        this.type = type;
    }

    public static TaskLogBuilder create(int status, int type) {
        return new TaskLogBuilder(status, type);
    }

    public TaskLogBuilder setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public TaskLogBuilder setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }

    public TaskLogBuilder setTaskDetailPackage(ClientTaskDetail.TaskDetailPackage taskDetailPackage) {
        this.taskDetailPackage = taskDetailPackage;
        return this;
    }
}
