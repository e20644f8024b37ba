package ui.flexbox;

/**
 * One line of items laid out by a FlexContainer.
 */
public class FlexLine {
}
