package liveparam;

/** The live subscription a page asks to delete. */
public class DeleteSubscribeParam {
}
