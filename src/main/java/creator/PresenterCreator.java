package creator;

public interface PresenterCreator<M> {
}
