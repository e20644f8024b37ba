package playerconfig;

/** The hardware codec part of the player config. */
public class PlayerHwCodecConfig {
}
