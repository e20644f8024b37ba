package app.collect2;

public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
