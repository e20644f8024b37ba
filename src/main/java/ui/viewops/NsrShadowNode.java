package ui.viewops;

public class NsrShadowNode<T extends NsrShadowNode> {
}
