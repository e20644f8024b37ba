package inspector;

/**
 * Element inspector of a React dev session, as ReactDevManager.getInspector answers it.
 */
public class KrnDynamicHostView {
}
