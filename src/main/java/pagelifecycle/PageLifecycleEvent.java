package pagelifecycle;

/**
 * What a page lifecycle listener is told when its page is created or destroyed.
 */
public class PageLifecycleEvent {
}
