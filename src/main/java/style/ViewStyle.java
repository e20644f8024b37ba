package style;

public class ViewStyle {
}
