package card;

/** A live stream's card in a feed list. */
public class LiveCardItem {
}
