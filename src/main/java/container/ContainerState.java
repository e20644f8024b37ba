package container;

/**
 * The state of a tab container tree.
 */
public class ContainerState {
}
