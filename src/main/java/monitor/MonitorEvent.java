package monitor;

public class MonitorEvent {
}
