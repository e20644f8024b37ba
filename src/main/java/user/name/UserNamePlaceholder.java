/*
 * Declares an empty class with no fields or methods.
 */
package user.name;

public class UserNamePlaceholder {
}
