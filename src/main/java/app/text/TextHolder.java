/*
 * Holds one piece of text that is either a literal string or an Android string resource id, turned
 * into a string on demand through TextSupplier. Each constructor sets only one of the two supplier
 * fields and leaves the other null. ResourceText can return the Chinese string by briefly
 * switching the locale of the app's shared Resources configuration. Constructors and resolve
 * methods first offer the call to PatchProxy, which can supply the result instead.
 */
package app.text;

import androidx.annotation.NonNull;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Locale;

import appcontext.AppContextHolder;

import util.text2.StringUtils;

// 文字资源，可以是直接字符串也可以是来自资源文件的字符串
public class TextHolder {
    public interface TextSupplier {
        // chinese: 是否指定中文
        String resolve(boolean chinese);
    }

    /**
     * Holds a plain string given at construction.
     */
    public static final class LiteralText implements TextSupplier {
        public String text;
        public LiteralText(String text) {
            if (PatchProxy.applyVoidOneRefs(text, this, LiteralText.class, "1")) return;
            this.text = text;
        }
        @Override
        public String resolve(boolean chinese) {
            Object result = PatchProxy.applyBoolean(LiteralText.class, "2", this, chinese);
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // The chinese flag is ignored; literal text reads the same whatever locale is asked
            // for.
            return StringUtils.emptyIfNull(text);
        }
    }

    /**
     * Holds a string resource id, looked up each time resolve runs rather than cached.
     */
    public static final class ResourceText implements TextSupplier {
        public int resId;
        public ResourceText(@NonNull int resourceId) {
            if (PatchProxy.applyVoidInt(ResourceText.class, "1", this, resourceId)) return;
            resId = resourceId;
        }
        @Override
        public String resolve(boolean chinese) {
            Object result = PatchProxy.applyBoolean(ResourceText.class, "2", this, chinese);
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            String ret;
            // A second, static hook keyed on resId and the flag can supply the string before any
            // resource is read.
            Object staticResult = PatchProxy.applyIntBoolean(ResourceText.class, "3", null, resId, chinese);
            if (staticResult != PatchProxyResult.class) {
                return (String) staticResult;
            } else if (chinese) {
                Object chineseResult = PatchProxy.applyObjectInt(ResourceText.class, "4", null, Locale.CHINESE, resId);
                if (chineseResult != PatchProxyResult.class) {
                    return (String) chineseResult;
                }
                Resources resources = AppContextHolder.getAppContext().getResources();
                Configuration configuration = resources.getConfiguration();
                // The current locale is saved so it can be put back once the Chinese string has
                // been read.
                Locale curLocale = configuration.locale;
                configuration.locale = Locale.CHINESE;
                resources.updateConfiguration(configuration, null);

                // getString must stay between the two updateConfiguration calls, so that only this
                // single lookup sees the Chinese locale.
                ret = resources.getString(resId);

                configuration.locale = curLocale;
                resources.updateConfiguration(configuration, null);

                return ret;
            }
            // The non-Chinese path reads through the current context rather than the app context
            // used above.
            return AppContextHolder.current().getContext().getString(resId);
        }
    }

    /**
     * Set only by the String constructor; null when the holder was made from a resource id.
     */
    public TextSupplier literal;
    /**
     * Set only by the int constructor; null when the holder was made from a string.
     */
    public TextSupplier resource;

    public TextHolder(String text) {
        if (PatchProxy.applyVoidOneRefs(text, this, TextHolder.class, "3")) return;
        this.literal = new LiteralText(text);
    }
    public TextHolder(int resourceId) {
        if (PatchProxy.applyVoidInt(TextHolder.class, "4", this, resourceId)) return;
        this.resource = new ResourceText(resourceId);
    }
    /**
     * Static route to the String constructor, so the result always has literal set and resource
     * null.
     */
    public static TextHolder fromString(@NonNull String text) {
        Object result = PatchProxy.applyOneRefs(text, null, TextHolder.class, "7");
        if (result != PatchProxyResult.class) {
            return (TextHolder) result;
        }

        return new TextHolder(text);
    }
}
