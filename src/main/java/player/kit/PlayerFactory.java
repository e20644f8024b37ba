package player.kit;

/**
 * Factory the player kit builds its players with; set on KitGlobals.playerFactory.
 */
public interface PlayerFactory {
}
