package app.task;

public abstract class BarrierTask extends Task {
}
