package ui.transition;

public final class TransitionFrames {
    public static class FrameA {
    }

    public static class FrameB {
    }
}
