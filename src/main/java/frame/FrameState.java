package frame;

public final class FrameState {
    public static volatile long frameIndex;
}
