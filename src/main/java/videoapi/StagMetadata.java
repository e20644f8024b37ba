package videoapi;

/** Marks the package of the video API module's stag models; its Stag factory routes this package's types. */
public final class StagMetadata {
}
