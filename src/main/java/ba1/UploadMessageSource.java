/*
 * A read-only view of a chat message under upload: its upload state, upload message, chat message
 * and non-null URI list.
 */
package ba1;

import com.kwai.imsdk.msg.ChatMessage;

import androidx.annotation.NonNull;

import java.util.List;

import p81.UploadMessage;

public interface UploadMessageSource {
  boolean isUploading();

  UploadMessage getUploadMessage();

  ChatMessage getMessage();

  @NonNull
  List<String> getUploadKsUriList();
}
