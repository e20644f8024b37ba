package plugin2;

public class ImageDelegate {
}
