package app.session3;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts of web responses: all of them, and those served from each cache kind.
 */
public class FailureListener {
    public final AtomicInteger cnt = new AtomicInteger();
    public final AtomicInteger diskCnt = new AtomicInteger();
    public final AtomicInteger memoryCnt = new AtomicInteger();
    public final AtomicInteger prefetchCnt = new AtomicInteger();
    public final AtomicInteger prefetchNoStateCnt = new AtomicInteger();
    public final AtomicInteger hyCnt = new AtomicInteger();
}
