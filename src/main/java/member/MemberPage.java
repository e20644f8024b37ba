package member;

/**
 * A page that hands its members to the presenters and callbacks it hosts.
 */
public interface MemberPage {
}
