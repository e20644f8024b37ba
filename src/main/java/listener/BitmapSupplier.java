package listener;

public interface BitmapSupplier {
}
