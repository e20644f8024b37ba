package strategy;

/** One of BubbleRegistry's four strategies; nothing calls a member. */
public final class TertiaryStrategy implements BubbleStrategy {
}
