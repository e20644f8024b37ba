package dotcore;

/** An entry point of the menu that shows dots; the dot service adds, updates and removes them. */
public class DotEntry {
}
