package app.constants;

/** Guards the registration of a module's stag type adapter factory (a patch can skip it). */
public final class PostApiStagGuard {
}
