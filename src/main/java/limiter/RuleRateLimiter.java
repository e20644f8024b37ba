package limiter;

import java.util.ArrayDeque;

import app.privacy.limiter.LimitRule;

/**
 * Allows at most rule.getLimit() acquisitions within each rule.getDurationMs() window.
 */
public class RuleRateLimiter implements RateLimiter {
    public final String name;
    public final LimitRule rule;
    private final ArrayDeque<Long> acquireTimes = new ArrayDeque<>();

    public RuleRateLimiter(String name, LimitRule rule) {
        this.name = name;
        this.rule = rule;
    }

    @Override
    public synchronized boolean canAcquire(String biz) {
        if (rule.isExcludedBiz(biz)) {
            return true;
        }
        if (!rule.isAllowed()) {
            return false;
        }
        if (rule.isUnlimited()) {
            return true;
        }
        dropExpired(System.currentTimeMillis());
        return acquireTimes.size() < rule.getLimit();
    }

    @Override
    public synchronized void acquire(String biz) {
        if (rule.isExcludedBiz(biz) || rule.isUnlimited()) {
            return;
        }
        long now = System.currentTimeMillis();
        dropExpired(now);
        acquireTimes.addLast(now);
    }

    private void dropExpired(long now) {
        while (!acquireTimes.isEmpty() && now - acquireTimes.peekFirst() >= rule.getDurationMs()) {
            acquireTimes.pollFirst();
        }
    }
}
