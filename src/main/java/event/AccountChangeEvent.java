package event;

/**
 * Posted when the saved account list changed.
 */
public class AccountChangeEvent {
}
