package logmodel;

public class LogExtraParams {
}
