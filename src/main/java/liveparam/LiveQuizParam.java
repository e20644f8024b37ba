package liveparam;

/** The live quiz a page asks to open. */
public class LiveQuizParam {
}
