/*
 * Sets the third-party name on rich-text parameters of text type 2 that carry a contact name.
 * ContactUploadManager resolves the contact name, and the result and the parameter's own text
 * value go to StringUtils.firstNonEmpty, whose choice is stored.
 */
package app.feed.meta;

import com.kwai.framework.model.user.RichTextMeta;
import com.kwai.robust.PatchProxy;

import app.contacts.ContactUploadManager;

import plugin3.ServiceLocator;

import util.text2.StringUtils;

import filler.MetaFiller;

public class RichTextNameFiller implements MetaFiller {

  @Override
  public Class<RichTextMeta.Param> getFeedClass() {
    return RichTextMeta.Param.class;
  }

  @Override
  public void fill(Object obj) {
    RichTextMeta.Param param = (RichTextMeta.Param) obj;
    if (PatchProxy.applyVoidOneRefs(param, this, RichTextNameFiller.class, "2")) {
      return;
    }

    // Other text types and a missing contact name leave mThirdPartyName untouched.
    if (param.mTextType != 2) {
      return;
    }

    if (param.mContactName == null) {
      return;
    }

    param.mThirdPartyName = StringUtils.firstNonEmpty(
        ((ContactUploadManager) ServiceLocator.get(1410975450)).resolveContactName(param.mContactName),
        param.mTextValue
    );
  }
}
