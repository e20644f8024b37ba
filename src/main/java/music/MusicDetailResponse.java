package music;

/**
 * The answer of the music detail query (n/music/detail).
 */
public class MusicDetailResponse {
}
