package keyconfigmodel;

public class ElapsedTimeTask {
}
