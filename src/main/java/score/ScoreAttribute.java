package score;

/**
 * One attribute a scoring element read, by name and value, reported with its score.
 */
public class ScoreAttribute {

    public final String name;

    public final String value;

    public ScoreAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
