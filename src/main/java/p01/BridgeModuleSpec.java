package p01;

/** Guards the registration of the framework model module's stag type adapter factory (a patch can skip it). */
public final class BridgeModuleSpec {
}
