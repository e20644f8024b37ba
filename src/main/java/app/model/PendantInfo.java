package app.model;

import java.io.Serializable;

/**
 * The avatar pendant of a comment's author.
 */
public class PendantInfo implements Serializable {
}
