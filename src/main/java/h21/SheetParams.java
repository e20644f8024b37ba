package h21;

/** Guards the registration of the key-config module's stag type adapter factory (a patch can skip it). */
public final class SheetParams {
}
