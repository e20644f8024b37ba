package score;

/**
 * The score of one device class.
 */
public class PhoneScore {

    public int score;

    public int getScore() {
        return score;
    }
}
