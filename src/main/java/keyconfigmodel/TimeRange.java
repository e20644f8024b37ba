package keyconfigmodel;

public class TimeRange {
    public long mStart;
    public long mEnd;
}
