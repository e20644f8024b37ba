package cardlog;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * Logs the shows and clicks of a feed card.
 */
public class CardLogger {

    /** The element of a card event: the card's name and the element id (30137 show, 30138 ok, 30139 action). */
    public static ClientEvent.ElementPackage buildElementPackage(String cardName, int elementId) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action = elementId;
        elementPackage.name = cardName == null ? "" : cardName;
        return elementPackage;
    }

    /** The page a card's events are logged on: the exposure-tracked card page, or the plain card page. */
    public static String getPage(boolean trackExposure) {
        return trackExposure ? "CARD_EXPOSURE_PAGE" : "CARD_PAGE";
    }
}
