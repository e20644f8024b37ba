package playerconfig;

/** The ad part of the player config (userDefineFroAd). */
public class BridgeModuleSpec {
}
