package installer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts a plugin's native-library directory first in a class loader's library search path.
 */
public final class DexInstaller {
    public static void install(ClassLoader classLoader, File soDir) throws Exception {
        Object pathList = findField(classLoader.getClass(), "pathList").get(classLoader);
        Field dirsField = findField(pathList.getClass(), "nativeLibraryDirectories");
        List<File> dirs = new ArrayList<>((List<File>) dirsField.get(pathList));
        dirs.remove(soDir);
        dirs.add(0, soDir);
        dirsField.set(pathList, dirs);
        List<File> allDirs = new ArrayList<>(dirs);
        allDirs.addAll((List<File>) findField(pathList.getClass(), "systemNativeLibraryDirectories").get(pathList));
        Method makePathElements = pathList.getClass().getDeclaredMethod("makePathElements", List.class);
        makePathElements.setAccessible(true);
        findField(pathList.getClass(), "nativeLibraryPathElements").set(pathList, makePathElements.invoke(null, allDirs));
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
