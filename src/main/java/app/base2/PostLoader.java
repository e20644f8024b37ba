/*
 * Singleton plugin manager registered under the name "post". findPlugin gives a synchronous
 * lookup, exposed through the deprecated getPostOrNull, and loadPost returns an asynchronous
 * Single through the base class's asyncLoad.
 */
package app.base2;

import io.reactivex.Single;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import com.velbeno.gifshow.util.LoadPolicy;
import plugin3.ServiceLocator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostLoader extends AsyncPluginManager<PostEntry> {
   @NotNull
   public static final PostLoader INSTANCE = new PostLoader();

   public PostLoader() {
      super("post");
   }

   @Override
   @Nullable
   public <T extends PostEntry> T findPlugin(@NotNull Class<T> clazz) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      PostService service = (PostService)ServiceLocator.get(1662152191);
      T plugin;
      // Returns null when the service is absent, holds no component of that class, or the
      // component reports itself unavailable.
      if (service == null || (plugin = service.findComponent(clazz)) == null || !plugin.isAvailable()) {
         plugin = null;
      }

      return plugin;
   }

   @kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "get(clazz: Class<T>, backup: T)", imports = {}))
   @JvmStatic
   @Nullable
   public static final <T extends PostEntry> T getPostOrNull(@NotNull Class<T> clazz) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      return INSTANCE.findPlugin(clazz);
   }

   @JvmStatic
   @NotNull
   public static final <T extends PostEntry> Single<T> loadPost(@NotNull Class<T> clazz, @NotNull LoadPolicy loadPolicy) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
      // In the $default bridge, mask 4 marks the third argument as defaulted, so the null passed
      // in its place is not used.
      return asyncLoad$default(INSTANCE, clazz, loadPolicy, null, 4, null);
   }
}
