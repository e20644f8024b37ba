package app.base2;

public final class TimeUtil {
    public static long now() {
        return System.currentTimeMillis();
    }
}
