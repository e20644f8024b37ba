package payment;

/** The event that PaymentLifecycleEventIndex lists for PaymentLifecycleWatcher.onBackground; nothing posts it. */
public class SheetParams {
}
