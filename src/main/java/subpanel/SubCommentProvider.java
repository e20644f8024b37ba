package subpanel;

/** The provider a comment tab is given when it shows the replies of one comment (a sub comment panel). */
public class SubCommentProvider {
}
