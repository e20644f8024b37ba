package page;

public interface Page {
}
