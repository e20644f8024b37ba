/*
 * Static helpers that read style attributes from a TypedArray. When an attribute holds a resource
 * id, the color state list or drawable is loaded through AppCompatResources. Otherwise the
 * TypedArray's own value is used.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class AttrResolver {
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // Falls back to the TypedArray when the attribute is missing, is not a resource reference
        // (id 0), or AppCompatResources returns null. The fallback itself can be null.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns the index itself, not the attribute's value, when that index has a value.
     * TextAppearance uses this to choose which index to read. Example: index 12 with a value gives
     * 12; without one it gives defValue.
     */
    public static int resolveIntOrDefault(TypedArray typedArray, int index, int defValue) {
        if (typedArray.hasValue(index)) {
            return index;
        }
        return defValue;
    }

    /**
     * Returns null when the attribute is absent or is not a resource id. Otherwise it builds a
     * TextAppearance from the referenced style.
     */
    public static TextAppearance resolveTextAppearance(Context context, TypedArray styledAttributes, int index) {
        int textAppearanceId;
        if (styledAttributes.hasValue(index) && (textAppearanceId = styledAttributes.getResourceId(index, 0)) != 0) {
            return new TextAppearance(context, textAppearanceId);
        }
        return null;
    }
}
