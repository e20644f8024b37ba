package icon;

public class IconSpec {
}
