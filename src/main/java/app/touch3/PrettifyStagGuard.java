package app.touch3;

/** Guards the registration of a module's stag type adapter factory (a patch can skip it). */
public final class PrettifyStagGuard {
}
