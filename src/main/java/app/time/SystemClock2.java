/*
 * Wall clock backed by System.currentTimeMillis, with a shared INSTANCE that getInstance returns.
 */
package app.time;

public class SystemClock2 implements WallClock {

    public static SystemClock2 getInstance() {
        return INSTANCE;
    }

    public static final SystemClock2 INSTANCE = new SystemClock2();

    /**
     * The constructor is public, so other instances besides INSTANCE can exist.
     */
    public SystemClock2() {

    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
