package commentpresenter;

public class PresenterProvider {
}
