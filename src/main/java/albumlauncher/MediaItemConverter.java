package albumlauncher;

/** Turns picked file paths into album items (the conversion runs inline in its callers, which patch under this class). */
public final class MediaItemConverter {
    private MediaItemConverter() {
    }
}
