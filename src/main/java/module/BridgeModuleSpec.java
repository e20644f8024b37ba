package module;

/**
 * What a player is set up with for one use: its play type, an id, the business name it reports
 * under (such as "h5-kswebview-video") and an optional extra. It is the player's module.BridgeConfig.
 */
public class BridgeModuleSpec implements BridgeConfig {
    public final int playType;
    public final long id;
    public final String bizName;
    public final Object extra;

    public BridgeModuleSpec(int playType, long id, String bizName, Object extra) {
        this.playType = playType;
        this.id = id;
        this.bizName = bizName;
        this.extra = extra;
    }
}
