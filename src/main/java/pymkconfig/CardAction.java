package pymkconfig;

/** Settings of a user-recommendation card list, handed to the cards it shows. */
public class CardAction {
}
