package score;

/**
 * The score a scoring element gives when its condition holds.
 */
public class ScoreConfig {

    public int score;

    public int getScore() {
        return score;
    }
}
