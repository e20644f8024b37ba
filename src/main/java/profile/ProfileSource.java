package profile;

/** Where a user profile page is opened from. */
public class ProfileSource {
}
