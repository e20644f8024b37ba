package selection;

public class SelectionSet<T> {
}
