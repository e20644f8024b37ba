// Stand-in for the Robust hot-patch SDK (com.kwai.robust), which no registry serves. The real SDK hands a method
// call to a patch downloaded for that class and method id; this build has no patch service, so no patch is ever
// loaded: every apply* answers PatchProxyResult.class ("no patch, run the original body"), every applyVoid* answers
// false, and isSupport answers false.
package com.kwai.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static boolean isSupport(Class<?> clazz) {
        return false;
    }

    public static boolean isSupport2(Class<?> clazz, String methodId) {
        return false;
    }

    public static Object apply(Object[] args, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static boolean applyVoid(Object[] args, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static void onMethodExit(Class<?> clazz, String methodId) {
    }

    public static Object apply(Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyBoolean(Class<?> clazz, String methodId, Object thisObj, boolean arg1) {
        return PatchProxyResult.class;
    }

    public static Object applyBooleanBoolean(Class<?> clazz, String methodId, Object thisObj, boolean arg1, boolean arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyBooleanInt(Class<?> clazz, String methodId, Object thisObj, boolean arg1, int arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyBooleanObject(Class<?> clazz, String methodId, Object thisObj, boolean arg1, Object arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyBooleanObjectObject(Class<?> clazz, String methodId, Object thisObj, boolean arg1, Object arg2, Object arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyBooleanObjectWithListener(Class<?> clazz, String methodId, Object thisObj, boolean arg1, Object arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyBooleanWithListener(Class<?> clazz, String methodId, Object thisObj, boolean arg1) {
        return PatchProxyResult.class;
    }

    public static Object applyByte(Class<?> clazz, String methodId, Object thisObj, byte arg1) {
        return PatchProxyResult.class;
    }

    public static Object applyFloat(Class<?> clazz, String methodId, Object thisObj, float arg1) {
        return PatchProxyResult.class;
    }

    public static Object applyFloatFloat(Class<?> clazz, String methodId, Object thisObj, float arg1, float arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyFourRefs(Object arg1, Object arg2, Object arg3, Object arg4, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyFourRefsWithListener(Object arg1, Object arg2, Object arg3, Object arg4, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyInt(Class<?> clazz, String methodId, Object thisObj, int arg1) {
        return PatchProxyResult.class;
    }

    public static Object applyIntBoolean(Class<?> clazz, String methodId, Object thisObj, int arg1, boolean arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyIntInt(Class<?> clazz, String methodId, Object thisObj, int arg1, int arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyIntIntInt(Class<?> clazz, String methodId, Object thisObj, int arg1, int arg2, int arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyIntIntObject(Class<?> clazz, String methodId, Object thisObj, int arg1, int arg2, Object arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyIntObject(Class<?> clazz, String methodId, Object thisObj, int arg1, Object arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyIntObjectObject(Class<?> clazz, String methodId, Object thisObj, int arg1, Object arg2, Object arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyIntWithListener(Class<?> clazz, String methodId, Object thisObj, int arg1) {
        return PatchProxyResult.class;
    }

    public static Object applyLong(Class<?> clazz, String methodId, Object thisObj, long arg1) {
        return PatchProxyResult.class;
    }

    public static Object applyLongLong(Class<?> clazz, String methodId, Object thisObj, long arg1, long arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyLongObject(Class<?> clazz, String methodId, Object thisObj, long arg1, Object arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, boolean arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectBooleanBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, boolean arg2, boolean arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectBooleanObject(Class<?> clazz, String methodId, Object thisObj, Object arg1, boolean arg2, Object arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectBooleanWithListener(Class<?> clazz, String methodId, Object thisObj, Object arg1, boolean arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectFloat(Class<?> clazz, String methodId, Object thisObj, Object arg1, float arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectInt(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectIntBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2, boolean arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectIntInt(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2, int arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectIntObject(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2, Object arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectIntWithListener(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectLong(Class<?> clazz, String methodId, Object thisObj, Object arg1, long arg2) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectLongLong(Class<?> clazz, String methodId, Object thisObj, Object arg1, long arg2, long arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectObjectBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, boolean arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectObjectBooleanWithListener(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, boolean arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectObjectInt(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, int arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectObjectIntWithListener(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, int arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyObjectObjectLong(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, long arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyOneRefs(Object arg1, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyOneRefsWithListener(Object arg1, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyThreeRefs(Object arg1, Object arg2, Object arg3, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyThreeRefsWithListener(Object arg1, Object arg2, Object arg3, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyTwoRefs(Object arg1, Object arg2, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyTwoRefsWithListener(Object arg1, Object arg2, Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static boolean applyVoid(Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidBoolean(Class<?> clazz, String methodId, Object thisObj, boolean arg1) {
        return false;
    }

    public static boolean applyVoidBooleanBoolean(Class<?> clazz, String methodId, Object thisObj, boolean arg1, boolean arg2) {
        return false;
    }

    public static boolean applyVoidBooleanInt(Class<?> clazz, String methodId, Object thisObj, boolean arg1, int arg2) {
        return false;
    }

    public static boolean applyVoidBooleanObject(Class<?> clazz, String methodId, Object thisObj, boolean arg1, Object arg2) {
        return false;
    }

    public static boolean applyVoidBooleanObjectObject(Class<?> clazz, String methodId, Object thisObj, boolean arg1, Object arg2, Object arg3) {
        return false;
    }

    public static boolean applyVoidDouble(Class<?> clazz, String methodId, Object thisObj, double arg1) {
        return false;
    }

    public static boolean applyVoidFloat(Class<?> clazz, String methodId, Object thisObj, float arg1) {
        return false;
    }

    public static boolean applyVoidFloatFloat(Class<?> clazz, String methodId, Object thisObj, float arg1, float arg2) {
        return false;
    }

    public static boolean applyVoidFourRefs(Object arg1, Object arg2, Object arg3, Object arg4, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidFourRefsWithListener(Object arg1, Object arg2, Object arg3, Object arg4, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidInt(Class<?> clazz, String methodId, Object thisObj, int arg1) {
        return false;
    }

    public static boolean applyVoidIntBoolean(Class<?> clazz, String methodId, Object thisObj, int arg1, boolean arg2) {
        return false;
    }

    public static boolean applyVoidIntInt(Class<?> clazz, String methodId, Object thisObj, int arg1, int arg2) {
        return false;
    }

    public static boolean applyVoidIntIntInt(Class<?> clazz, String methodId, Object thisObj, int arg1, int arg2, int arg3) {
        return false;
    }

    public static boolean applyVoidIntIntObject(Class<?> clazz, String methodId, Object thisObj, int arg1, int arg2, Object arg3) {
        return false;
    }

    public static boolean applyVoidIntObject(Class<?> clazz, String methodId, Object thisObj, int arg1, Object arg2) {
        return false;
    }

    public static boolean applyVoidIntObjectObject(Class<?> clazz, String methodId, Object thisObj, int arg1, Object arg2, Object arg3) {
        return false;
    }

    public static boolean applyVoidIntObjectWithListener(Class<?> clazz, String methodId, Object thisObj, int arg1, Object arg2) {
        return false;
    }

    public static boolean applyVoidIntWithListener(Class<?> clazz, String methodId, Object thisObj, int arg1) {
        return false;
    }

    public static boolean applyVoidLong(Class<?> clazz, String methodId, Object thisObj, long arg1) {
        return false;
    }

    public static boolean applyVoidLongLong(Class<?> clazz, String methodId, Object thisObj, long arg1, long arg2) {
        return false;
    }

    public static boolean applyVoidLongObject(Class<?> clazz, String methodId, Object thisObj, long arg1, Object arg2) {
        return false;
    }

    public static boolean applyVoidLongWithListener(Class<?> clazz, String methodId, Object thisObj, long arg1) {
        return false;
    }

    public static boolean applyVoidObjectBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, boolean arg2) {
        return false;
    }

    public static boolean applyVoidObjectBooleanBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, boolean arg2, boolean arg3) {
        return false;
    }

    public static boolean applyVoidObjectBooleanObject(Class<?> clazz, String methodId, Object thisObj, Object arg1, boolean arg2, Object arg3) {
        return false;
    }

    public static boolean applyVoidObjectFloat(Class<?> clazz, String methodId, Object thisObj, Object arg1, float arg2) {
        return false;
    }

    public static boolean applyVoidObjectInt(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2) {
        return false;
    }

    public static boolean applyVoidObjectIntBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2, boolean arg3) {
        return false;
    }

    public static boolean applyVoidObjectIntInt(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2, int arg3) {
        return false;
    }

    public static boolean applyVoidObjectIntObject(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2, Object arg3) {
        return false;
    }

    public static boolean applyVoidObjectIntObjectWithListener(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2, Object arg3) {
        return false;
    }

    public static boolean applyVoidObjectIntWithListener(Class<?> clazz, String methodId, Object thisObj, Object arg1, int arg2) {
        return false;
    }

    public static boolean applyVoidObjectLong(Class<?> clazz, String methodId, Object thisObj, Object arg1, long arg2) {
        return false;
    }

    public static boolean applyVoidObjectLongLong(Class<?> clazz, String methodId, Object thisObj, Object arg1, long arg2, long arg3) {
        return false;
    }

    public static boolean applyVoidObjectObjectBoolean(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, boolean arg3) {
        return false;
    }

    public static boolean applyVoidObjectObjectInt(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, int arg3) {
        return false;
    }

    public static boolean applyVoidObjectObjectIntWithListener(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, int arg3) {
        return false;
    }

    public static boolean applyVoidObjectObjectLong(Class<?> clazz, String methodId, Object thisObj, Object arg1, Object arg2, long arg3) {
        return false;
    }

    public static boolean applyVoidOneRefs(Object arg1, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidOneRefsWithListener(Object arg1, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidThreeRefs(Object arg1, Object arg2, Object arg3, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidThreeRefsWithListener(Object arg1, Object arg2, Object arg3, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidTwoRefs(Object arg1, Object arg2, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidTwoRefsWithListener(Object arg1, Object arg2, Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidWithListener(Object thisObj, Class<?> clazz, String methodId) {
        return false;
    }

    public static Object applyWithListener(Object thisObj, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }
}
