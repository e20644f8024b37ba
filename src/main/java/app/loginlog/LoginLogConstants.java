/*
 * Declares an empty final class with no constants or other members.
 */
package app.loginlog;

public final class LoginLogConstants {
}
