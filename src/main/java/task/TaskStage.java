package task;

public interface TaskStage {

    int getStage();
}
