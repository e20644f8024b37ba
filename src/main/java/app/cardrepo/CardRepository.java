package app.cardrepo;

/**
 * Where a card model keeps and looks up its cards.
 */
public class CardRepository {
}
