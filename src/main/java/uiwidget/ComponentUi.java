package uiwidget;

/**
 * The view side of a component, handed to every component of a slice when it is created.
 */
public class ComponentUi {
}
