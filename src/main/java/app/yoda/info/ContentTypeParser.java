/*
 * Splits a response body's Content-Type into a MIME type string and a charset name, returned as a
 * Pair of (mimeType, encoding). Outside the PatchProxy path, both parts fall back to an empty
 * string rather than null, and any charset whose name contains "UTF-8" is normalised to exactly
 * that.
 */
package app.yoda.info;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import yodautil.Logger2;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import kotlin.Pair;

public final class ContentTypeParser {
    public final Pair<String, String> parse(ResponseBody response) {
        // A result other than the PatchProxyResult.class sentinel replaces the whole parse.
        Object applyOneRefs = PatchProxy.applyOneRefs(response, this, ContentTypeParser.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Pair) applyOneRefs;
        }
        // Builds "type/subtype" and turns a null type or subtype into an empty piece, so a header
        // with neither would yield just "/".
        MediaType mediaType = response.contentType();
        String mimeType = null;
        String encoding = "";
        if (mediaType != null) {
            StringBuilder sb = new StringBuilder();
            String type = mediaType.type();
            if (type == null) {
                type = "";
            }
            sb.append(type);
            sb.append('/');
            String subtype = mediaType.subtype();
            if (subtype == null) {
                subtype = "";
            }
            sb.append(subtype);
            mimeType = sb.toString();
        }
        // With no Content-Type header mimeType is still null here, and it takes the still-empty
        // encoding, i.e. "".
        if (mimeType == null) {
            mimeType = encoding;
        }
        // A failure from charset() is logged and swallowed, which leaves encoding as "".
        try {
            MediaType mediaType2 = response.contentType();
            Charset charset = mediaType2 != null ? mediaType2.charset() : null;
            if (charset != null) {
                String charsetName = charset.toString();
                if (charsetName != null) {
                    encoding = charsetName;
                }
            }
        } catch (Exception e) {
            Logger2.log("get encoding fail, e" + e);
        }
        // The check is case-sensitive: "UTF-8" or any longer name containing it becomes "UTF-8",
        // while lower-case "utf-8" is kept unchanged.
        if (StringsKt.contains(encoding, "UTF-8", false)) {
            encoding = "UTF-8";
        }
        return new Pair<>(mimeType, encoding);
    }
}
