package touch;

public class TouchState {
}
