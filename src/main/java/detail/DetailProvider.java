package detail;

public interface DetailProvider {
}
