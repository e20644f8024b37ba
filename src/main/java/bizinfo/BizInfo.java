package bizinfo;

/**
 * The business a prefetch runs for, as the preload tasks report it.
 */
public class BizInfo {
    public String bizType;
    public String bizFt;
    public String bizExtra;
}
