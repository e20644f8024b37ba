package h21;

/** Guards the registration of the network module's stag type adapter factory (a patch can skip it). */
public final class InteractiveArea {
}
