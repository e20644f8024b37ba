package com.kuaishou.client.log.task.detail.packages.nano;

/**
 * The app's client log task detail packages (nano-proto style: public fields).
 */
public final class ClientTaskDetail {

    public static final class TaskDetailPackage {
        public SwitchPlayUrlDetailPackage switchPlayUrlDetailPackage;
    }

    public static final class SwitchPlayUrlDetailPackage {
        public long emptySize;
    }
}
