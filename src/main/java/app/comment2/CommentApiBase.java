/*
 * Declares an empty public class with no fields, methods or explicit supertype.
 */
package app.comment2;

public class CommentApiBase {}
