package events;

/**
 * Posted once the visitor identity has been saved.
 */
public class AnonymousInfoUpdatedEvent {
}
