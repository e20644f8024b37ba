package renderer;

public interface ComponentRenderer {
}
