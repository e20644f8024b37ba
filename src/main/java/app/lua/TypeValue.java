/*
 * Wraps a LuaValue built from a limited set of Java types, so values can pass into Lua script code
 * and back. Constructors for containers and arbitrary objects first run Companion.isValid, which
 * walks lists and maps recursively and rejects any type outside the accepted set. Conversion
 * methods delegate to the LuaValue and cast unchecked. getType maps the value's LuaValueType onto
 * the Type enum.
 */
package app.lua;

import cn.vimfung.luascriptcore.LuaPointer;
import cn.vimfung.luascriptcore.LuaValue;
import cn.vimfung.luascriptcore.LuaValueType;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.eve.blockdata.BlockData;
import com.kwai.eve.typevalue.Type;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.ykitlib.YKitInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 TypeValue包装了LuaValue类：
  pb对象以原始对象保存在Map中，实际使用中直接通过toProto对数据还原即可
 */
public final class TypeValue {

    /**
     * Holds isValid and has no state.
     */
    public static final TypeValueCompanion Companion = new TypeValueCompanion(null);

    public static final class TypeValueCompanion {

        public TypeValueCompanion() {
        }

        public TypeValueCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * 检查值的有效性
         */
        public final boolean isValid(@Nullable Object o) {
            // PatchProxy may supply the answer; PatchProxyResult.class means there is no
            // replacement and the checks below run.
            Object proxyResult = PatchProxy.applyOneRefs(o, this, TypeValueCompanion.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
            // Null counts as valid, so null list elements and null map values pass.
            if (!(o != null)) {
                return true;
            }
            // A second hook, consulted only for non-null input.
            Object innerProxyResult = PatchProxy.applyOneRefs(o, this, TypeValueCompanion.class, "2");
            if (innerProxyResult != PatchProxyResult.class) {
                return (Boolean) innerProxyResult;
            }
            if ((o instanceof LuaValue)) {//不支持直接使用LuaValue
                return false;
            }
            // Scalars are accepted only as the listed boxed types. A Short, Byte or Character is
            // rejected, and so is any List or Map that holds one.
            if (((o instanceof TypeValue) || (o instanceof GeneratedMessageLite) || (o instanceof Boolean) || (o instanceof Integer) || (o instanceof Long) || (o instanceof Float) || (o instanceof Double) || (o instanceof String) || (o instanceof byte[]) || (o instanceof BlockData))) {
                return true;
            }
            // Lists are checked element by element and fail on the first invalid one; an empty
            // list is valid. A Collection that is not a List, such as a Set, falls through to
            // false.
            if ((o instanceof List)) {
                Iterator it = ((Iterable)o).iterator();
                while (it.hasNext()) {
                    if (!TypeValue.Companion.isValid(it.next())) {
                        return false;
                    }
                }
                return true;
            }
            // Every key must be a String and every value must be valid. For example, {"a": [1,
            // "x"]} passes, while {1: "x"} fails on its key.
            if ((o instanceof Map)) {
                Iterator it = ((Map)o).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry item = (Map.Entry)it.next();
                    if ((item.getKey() instanceof String)) {
                        if (!TypeValue.Companion.isValid(item.getValue())) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }
            // Checked after the containers; a LuaPointer or YKitFrame is valid only on its own,
            // not inside another type.
            if (((o instanceof LuaPointer) || (o instanceof YKitInfo.YKitFrame))) {
                return true;
            }
            return false;
        }
    }

    /**
     * The wrapped value that every conversion and getType read.
     */
    @NotNull
    public LuaValue value;

    /**
     * 初始化boolean
     */
    public TypeValue(boolean value) {
        // A true result from PatchProxy means a patch handled construction, and this body is
        // skipped.
        if (PatchProxy.applyVoidBoolean(TypeValue.class, "18", this, value)) {
            return;
        }
        this.value = new LuaValue(Boolean.valueOf(value));
    }

    /**
     * 初始化integer
     */
    public TypeValue(int value){
        if (PatchProxy.applyVoidInt(TypeValue.class, "19", this, value)) {
            return;
        }
        this.value = new LuaValue(Integer.valueOf(value));
    }

    /**
     * 初始化long
     */
    public TypeValue(long value) {
        if (PatchProxy.applyVoidLong(TypeValue.class, "20", this, value)) {
            return;
        }
        this.value = new LuaValue(Long.valueOf(value));
    }

    /**
     * 初始化float
     */
    public TypeValue(float value) {
        if (PatchProxy.applyVoidFloat(TypeValue.class, "21", this, value)) {
            return;
        }
        this.value = new LuaValue(Float.valueOf(value));
    }

    /**
     * 初始化double
     */
    public TypeValue(double value) {
        if (PatchProxy.applyVoidDouble(TypeValue.class, "22", this, value)) {
            return;
        }
        this.value = new LuaValue(Double.valueOf(value));
    }

    /**
     * 初始化String
     */
    public TypeValue(@NotNull String value) {
        // This constructor and the byte[] one skip isValid because the parameter type already
        // fixes an accepted kind.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = new LuaValue(value);
    }

    /**
     * 初始化byte[]
     */
    public TypeValue(@NotNull byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = new LuaValue(value);
    }

    /**
     * 初始化List
     */
    public TypeValue(@NotNull List<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Checked recursively because the elements can be of any type; a failure throws the
        // checked Exception through sneakyThrow without declaring it.
        if (!TypeValue.Companion.isValid(value)) {
            throw sneakyThrow(new Exception("TypeValue input param is invalid when compat list"));
        }
        this.value = new LuaValue(value);
    }

    /**
     * 初始化Map
     */
    public TypeValue(@NotNull Map<String,?> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Generic typing does not stop raw or unchecked callers, so keys and values are still
        // checked at runtime.
        if (!TypeValue.Companion.isValid(value)) {
            throw sneakyThrow(new Exception("TypeValue input param is invalid when compat map"));
        }
        this.value = new LuaValue(value);
    }

    /**
     * 初始化Object
     */
    public TypeValue(@Nullable Object value) {
        if (PatchProxy.applyVoidOneRefs(value, this, TypeValue.class, "23")) {
            return;
        }
        LuaValue luaValue;
        // Java picks this overload when the argument's static type is Object, so anything isValid
        // accepts can arrive here, including null.
        if (!TypeValue.Companion.isValid(value)) {
            throw sneakyThrow(new Exception("TypeValue input param is invalid when compat Any"));
        }
        // Another TypeValue is unwrapped, and its LuaValue instance is shared rather than nested.
        // A protobuf message that arrives here goes to LuaValue as is, not in the
        // protoType/protoData map form that toProto reads.
        luaValue = value != null && (value instanceof TypeValue)
                ? ((TypeValue)value).getValue() : new LuaValue(value);
        this.value = luaValue;
    }

    /**
     * 初始化GeneratedMessageLite
     */
    public TypeValue(@NotNull GeneratedMessageLite<?, ?> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // protoType records the concrete class name and protoData holds the message itself;
        // toProto reads only protoData.
        Map tmpMap = new HashMap();
        String className = value.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(className, "value.javaClass.name");
        tmpMap.put("protoType", className);
        tmpMap.put("protoData", value);
        this.value = new LuaValue(tmpMap);
    }

    /**
     * 初始化BlockData
     */
    public TypeValue(@NotNull BlockData value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = new LuaValue(value);
    }

    /**
     * 初始化LuaPointer
     */
    public TypeValue(@NotNull LuaPointer value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = new LuaValue(value);
    }

    /**
     * 初始化YKitFrame
     */
    public TypeValue(@NotNull YKitInfo.YKitFrame value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = new LuaValue(value);
    }

    /**
     * 转换为int类型数据
     */
    public final int toInt() throws Exception {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        return (int)this.value.toInteger();
    }

    /**
     * 转换为list类型数据
     */
    @Nullable
    public final <T> List<T> toList() {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "12");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        // Element types are not checked; because the cast is unchecked, a wrong T only fails
        // later, with a ClassCastException, where an element is used.
        List<Object> list = this.value.toList();
        return (List)list;
    }

    /**
     * 转换为map类型数据
     */
    @Nullable
    public final <K,V> Map<K,V> toMap() {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "13");
        if (proxyResult != PatchProxyResult.class) {
            return (Map) proxyResult;
        }
        // Same unchecked cast as toList: K and V are whatever the caller asks for, while LuaValue
        // returns String keys.
        Map<String,Object> map = this.value.toMap();
        return (Map)map;
    }

    /**
     * 转换为其他obj数据
     */
    @Nullable
    public final <T> T toObject() {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "14");
        if (proxyResult != PatchProxyResult.class) {
            return (T) proxyResult;
        }
        // A wrong T surfaces as a ClassCastException at the caller's assignment, not here.
        Object object = this.value.toObject();
        return (T)object;
    }

    /**
     * 将String类型的对象转换成文本类型
     */
    @Nullable
    public final String asString() {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return this.value.asString();
    }

    /**
     * 获取LuaValue对象
     */
    @NotNull
    public final LuaValue getValue() {
        return this.value;
    }

    /**
     * 返回LuaValue的字符串格式
     */
    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "17");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        String text = this.value.toString();
        Intrinsics.checkNotNullExpressionValue(text, "typeValue.toString()");
        return text;
    }

    /**
     * 将TypeValue转换成Protobuf数据
     */
    @Nullable
    public final <T extends com.google.protobuf.GeneratedMessageLite<?, ?>> T toProto() {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "15");
        if (proxyResult != PatchProxyResult.class) {
            return (T) proxyResult;
        }
        // A value whose toObject is null yields null instead of an error. Otherwise the value must
        // read back as a map with a non-null protoData entry, as the GeneratedMessageLite
        // constructor builds it, or a checked Exception is thrown.
        if (this.value.toObject() != null) {
            Map dataMap = this.value.toMap();
            Intrinsics.checkNotNullExpressionValue(dataMap, "typeValue.toMap()");
            Object protoData = dataMap.get("protoData");
            if (protoData == null) {
                throw sneakyThrow(new Exception("dataMap[\"protoData\"] is null"));
            }
            // The message type is not checked against T; a mismatch shows up as a
            // ClassCastException where the caller uses the result.
            return (T)protoData;
        } else {
            return null;
        }
    }

    /**
     * 匹配获取Type类型
     */
    @NotNull
    public final Type getType() {
        Object proxyResult = PatchProxy.apply(this, TypeValue.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Type) proxyResult;
        }
        Type result;
        // Most LuaValueType constants map to the Type constant of the same name; YKitFrame and
        // YKitImage map to YkitFrame and YkitImage. Any constant not listed, and a null type, give
        // UnSupported.
        LuaValueType type = this.value.valueType();
        if (type != null) {
            switch (type) {
                case Number:
                    result = Type.Number;
                    return result;
                case Boolean:
                    result = Type.Boolean;
                    return result;
                case String:
                    result = Type.String;
                    return result;
                case Array:
                    result = Type.Array;
                    return result;
                case Map:
                    result = Type.Map;
                    return result;
                case Integer:
                    result = Type.Integer;
                    return result;
                case Data:
                    result = Type.Data;
                    return result;
                case Float:
                    result = Type.Float;
                    return result;
                case Pb:
                    result = Type.Pb;
                    return result;
                case YKitFrame:
                    result = Type.YkitFrame;
                    return result;
                case YKitImage:
                    result = Type.YkitImage;
                    return result;
                default:
                    result = Type.UnSupported;
                    return result;
            }
        } else {
            result = Type.UnSupported;
            return result;
        }
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
