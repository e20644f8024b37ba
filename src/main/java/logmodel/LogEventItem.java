package logmodel;

public class LogEventItem {
}
