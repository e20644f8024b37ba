package commentview;

public interface ViewProvider {
}
