package player;

/** What a player tells about itself through an InfoProvider. */
public class PlayerInfo {
}
