package display;

public class DisplayOptions {
}
