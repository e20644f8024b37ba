package sessionmodel;

public class HostRecord {
}
