/*
 * Holds a flag and a list of reply items of unspecified type; the list is null until set.
 */
package app.photo.model;

import java.io.Serializable;
import java.util.List;

public class ReplyConfig implements Serializable {
  public boolean mEnableShowReply;
  public List<Object> mReplyItems;

}
