/*
 * Shortens a string until its UTF-8 encoding fits a byte limit, and appends "..." when anything
 * was cut. Each pass re-encodes the text and cuts it to a length scaled by the limit over the
 * current byte count. It then drops a trailing high surrogate so a surrogate pair is never split,
 * and repeats until the bytes fit.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteLimitUtil {
    // 将字符串按UTF-8字节限制截断，超出部分添加省略号。
    @NotNull
    public static final String truncateByBytes(@Nullable String input, int maxBytes) {
        Object result = PatchProxy.applyObjectInt(ByteLimitUtil.class, "1", null, input, maxBytes);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        // Null becomes the empty string, which comes back unchanged for any non-negative limit.
        String text = input == null ? "" : input;

            boolean truncated = false;
            while (true) {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = text.getBytes(charset);
                // 如果当前字符串字节长度 <= 限制，就停止
                if (bytes.length <= maxBytes) {
                    return truncated ? text + "..." : text;
                }

                // 近似比例缩短字符串
                int estimatedLength = (text.length() * maxBytes) / text.getBytes(charset).length;
                if (estimatedLength < text.length()) {
                    text = text.substring(0, estimatedLength);
                } else {
                    // 兜底裁剪一个字符
                    text = text.substring(0, text.length() - 1);
                }
                // 避免截断在代理对中间
                if (!text.isEmpty() && Character.isHighSurrogate(text.charAt(text.length() - 1))) {
                    text = text.substring(0, text.length() - 1);
                }
                truncated = true;
            }

    }
}
