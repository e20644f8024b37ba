package limiter;

public interface RateLimiter {

    boolean canAcquire(String biz);

    void acquire(String biz);
}
