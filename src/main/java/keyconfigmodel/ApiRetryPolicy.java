package keyconfigmodel;

public class ApiRetryPolicy {
}
