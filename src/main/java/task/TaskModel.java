package task;

public class TaskModel {
    public static class ItemInfo {
    }
}
