package share.panel;

/** The operation that a panel action source runs. */
public interface ActionOperation {
}
