package emotion;

/**
 * One emotion in a list: its index in its package and its current adapter position.
 */
public class EmotionItem {
    public int index;
    public int position;
    public int viewType;
}
