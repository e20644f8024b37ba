package dy1;

/**
 * One thread's CPU use in a sample: its kernel tid, its Java thread (null when it has none), the
 * jiffies it used and its /proc stat.
 */
public class SheetParams {

    public int tid;

    public Thread thread;

    public long cpuJiffies;

    public Stat stat;

    /** The thread's /proc stat fields. */
    public static class Stat {

        public String name;
    }
}
