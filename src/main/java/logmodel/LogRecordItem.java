package logmodel;

public class LogRecordItem {
}
