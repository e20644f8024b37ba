package strategy;

/** A bubble strategy that BubbleRegistry keeps in its list; nothing calls a member. */
public interface BubbleStrategy {
}
