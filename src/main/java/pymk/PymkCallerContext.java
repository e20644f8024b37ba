package pymk;

/**
 * The context a people-you-may-know list hands to every card presenter it binds, ahead of the
 * alias context.
 */
public class PymkCallerContext {
}
