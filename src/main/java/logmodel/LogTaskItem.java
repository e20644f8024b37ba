package logmodel;

public class LogTaskItem {
}
