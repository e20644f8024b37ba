/*
 * Loads emoji images and the emoji order, and builds emoji spans. Each key names a PNG that is
 * opened first from the emoji/ assets and then from cacheDir. The order comes from emoji_order.txt
 * in cacheDir when that file exists, otherwise from the assets copy, and is handed to a task
 * posted through FloatUtils that replaces EmojiRepository.emojiOrder in place. Decoded bitmaps are
 * shared in bitmapCache; getEmojiDrawable turns emoji text into a key with toUnicodeEscapes before
 * the lookup, and EmojiGridAdapter shows the ordered keys as image cells.
 */
package app.config8;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.velbeno.gifshow.util.AssetUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import appcontext.AppContextHolder;
import com.kwai.ksquan.R;
import constants.EmojiConstants;
import utils.BitmapSupplier;
import util.FloatUtils;
import ioutil.IoUtils;

/**
 * Load emoji resource.
 */
public class EmojiResourceLoader {

  /**
   * Key to decoded bitmap. As a concurrent map, the lazy fills in getEmojiDrawable need no extra
   * locking; a key whose load failed holds a 1x1 placeholder and is not loaded again.
   */
  public static final Map<String, Bitmap> bitmapCache = new ConcurrentHashMap<>();

  /**
   * Used as a plain string prefix (cacheDir + key + ".png", cacheDir + "emoji_order.txt"), so when
   * set it has to end with a path separator.
   */
  public static String cacheDir = "";

  public static class EmojiGridAdapter extends BaseAdapter {
    /**
     * Snapshot of the emoji order taken in the constructor; later changes to
     * EmojiRepository.emojiOrder do not reach this adapter.
     */
    public final List<String> emojiKeys;

    @Override
    public int getCount() {
      return this.emojiKeys.size();
    }

    @Override
    public Object getItem(int position) {
      try {
        // Turns the key back into emoji text; any exception in that conversion gives a null item
        // instead of propagating.
        return EmojiRepository.toEmojiText(this.emojiKeys.get(position));
      } catch (Exception e) {
        return null;
      }
    }

    public EmojiGridAdapter() {
      this.emojiKeys = new ArrayList();
      // Brings the order up to date before it is copied below.
      EmojiResourceLoader.syncEmojiOrder();
      this.emojiKeys.addAll(EmojiRepository.emojiOrder);
    }

    @Override
    public long getItemId(int position) {
      return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ImageView view;
      if (convertView == null) {
        // The inflated layout's root must be an ImageView, or the cast fails.
        view = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gif_setting_emoji, parent, false);
      } else {
        view = (ImageView) convertView;
      }
      InputStream inputStream = null;
      String key = this.emojiKeys.get(position);
      Drawable drawable = null;
      try {
        Resources res = AppContextHolder.getInstance().getContext().getResources();
        Map<String, Bitmap> bitmapMap = bitmapCache;
        try {
          // An IOException from the asset open falls back to the copy in cacheDir; if that open
          // also fails, the catch below leaves the drawable null and the cell shows no image.
          inputStream = SplitAssetHelper.open(AppContextHolder.getInstance().getContext().getAssets(),
              "emoji/" + key + ".png");
        } catch (IOException e) {
          inputStream = new FileInputStream(EmojiResourceLoader.cacheDir + key + ".png");
        }
        drawable = new BitmapDrawable(res, BitmapFactory.decodeStream(inputStream));
      } catch (IOException e2) {
        e2.printStackTrace();
      } finally {
        // Called on every path, whichever source the stream came from.
        IoUtils.closeQuietly(inputStream);
      }
      view.setImageDrawable(drawable);
      return view;
    }
  }

  /**
   * Load emoji order config from assets.
   */
  public static void loadOrderFromAssets() {
    char separator = EmojiConstants.separator;
    List emojipattern = new ArrayList();
    // Each line of emoji/emoji_order.txt becomes one key in file order, and blank lines are kept
    // as empty keys.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(SplitAssetHelper.open(
        AppContextHolder.appContext.getAssets(), "emoji/emoji_order.txt")))) {
      while (true) {
        String line = reader.readLine();
        if (line != null) {
          emojipattern.add(line);
        } else {
          break;
        }
      }
    } catch (IOException exp) {
      // After a read error the lines read so far are still posted; if the open itself fails, an
      // empty list is posted and the order ends up empty.
      exp.printStackTrace();
    }
    // LoadEmojiOrderTask applies the list by clearing emojiOrder and refilling it.
    FloatUtils.post(new LoadEmojiOrderTask(emojipattern));
  }

  /**
   * Reloads the emoji order when it is out of date.
   */
  public static void syncEmojiOrder() {
    try {
      // A downloaded order file exists and the order holds fewer keys than cacheDir has entries
      // minus one (the order file itself). Example: 30 PNGs plus the order file make 31 entries,
      // so an order of 29 keys triggers a reload from disk.
      if (new File(cacheDir + "emoji_order.txt").exists()
          && EmojiRepository.emojiOrder.size() < new File(cacheDir).list().length - 1) {
        refreshOrderFromDisk();
      } else if (!new File(cacheDir + "emoji_order.txt").exists() && EmojiRepository.emojiOrder
          .size() != AssetUtils.list(AppContextHolder.getInstance().getContext(), "emoji/").length - 1) {
        // Reached when there is no downloaded order file and the order size differs from the count
        // of entries under emoji/ minus one; here the test is "differs", not "fewer", so a longer
        // order also reloads.
        loadOrderFromAssets();
      }
    } catch (IOException e) {
      // Only IOException is caught here; the listing and the reload both report failures this way.
      e.printStackTrace();
    }
  }

  /**
   * Reloads the order from emoji_order.txt in cacheDir, one key per line, and posts the result to
   * RefreshEmojiOrderTask. A missing or empty file returns early without posting, so the current
   * order stays as it was.
   */
  public static void refreshOrderFromDisk() {
    File orderFile = new File(cacheDir + "emoji_order.txt");
    char separator = EmojiConstants.separator;
    List emojiKeys;
    if (!orderFile.exists()) {
      emojiKeys = Collections.emptyList();
    } else {
      emojiKeys = new ArrayList();
      // try-with-resources closes the file even after a read error; lines read before the error
      // are kept.
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(orderFile)))) {
        while (true) {
          String key = reader.readLine();
          if (key != null) {
            emojiKeys.add(key);
            continue;
          }
          break;
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    List toBeRemovedKeys = new ArrayList();
    if (emojiKeys.isEmpty()) {
      // Returning here skips both the directory scan and the post.
      return;
    }
    List knownKeys = emojiKeys;
    new File(cacheDir).list(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        if (name.endsWith(".png")) {
          String nameWithoutExt = name.replace(".png", "");
          if (!knownKeys.contains(nameWithoutExt)) {
            toBeRemovedKeys.add(nameWithoutExt);
          }
        }
        // Returning false means list() collects no names; the filter is used only to visit each
        // directory entry.
        return false;
      }
    });
    emojiKeys.removeAll(toBeRemovedKeys);
    // RefreshEmojiOrderTask replaces the shared order in place with these keys.
    FloatUtils.post(new RefreshEmojiOrderTask(emojiKeys));
  }

  /**
   * Returns a mask over the whole text marking every char covered by a ReplacementSpan that
   * overlaps loadOrder..recvCount, or null when the text is not Spanned or no such span exists.
   * Positions are absolute, so a span reaching outside the range is marked in full. Example:
   * length 6 with one span over 2 to 4 gives false, false, true, true, false, false.
   */
  public static boolean[] getReplacedSpanMask(CharSequence charSequence, int loadOrder,
                                              int recvCount) {
    if (charSequence instanceof Spanned) {
      Spanned spanned = (Spanned) charSequence;
      ReplacementSpan[] sourceEndErrorMsg = spanned
          .getSpans(loadOrder, recvCount, ReplacementSpan.class);
      if (sourceEndErrorMsg != null && sourceEndErrorMsg.length > 0) {
        boolean z[] = new boolean[charSequence.length()];
        for (ReplacementSpan drawableSpan : sourceEndErrorMsg) {
          for (int span_index = spanned.getSpanStart(drawableSpan); span_index<spanned
          .getSpanEnd(drawableSpan); span_index++) {
            z[span_index] = true;
          }
        }
        return z;
      }
    }
    return null;
  }

  /**
   * Same asset-then-cacheDir lookup as the grid adapter. Returns null when both opens fail or when
   * decodeStream cannot decode the data; the stream is passed to closeQuietly on every path.
   */
  public static Bitmap loadBitmap(String name) {
    InputStream inputStream = null;
    try {
      try {
        inputStream = SplitAssetHelper.open(AppContextHolder.getInstance().getContext().getAssets(),
            "emoji/" + name + ".png");
      } catch (IOException e) {
        inputStream = new FileInputStream(cacheDir + name + ".png");
      }
      Bitmap bitmap;
      bitmap = BitmapFactory.decodeStream(inputStream);
      return bitmap;
    } catch (IOException e2) {
      e2.printStackTrace();
      return null;
    } finally {
      IoUtils.closeQuietly(inputStream);
    }
  }

  /**
   * Turns emoji text into an order key and returns its drawable, or null when the key is not in
   * emojiOrder. A bitmap already in bitmapCache is wrapped directly; otherwise a BitmapSupplier is
   * returned whose provideBitmap loads and caches the bitmap when first asked.
   */
  public static Drawable getEmojiDrawable(String emojiText, Resources resources) {
    String unicodeEscapeRepr;
    // A configured replacement string for this text, when present, is converted instead of the
    // text itself.
    String possibleUnicode = ConfigLoader.values.get(emojiText);
    if (possibleUnicode != null) {
      unicodeEscapeRepr = possibleUnicode;
    } else {
      unicodeEscapeRepr = emojiText;
    }
    String key = toUnicodeEscapes(unicodeEscapeRepr);
    List orderList = EmojiRepository.emojiOrder;
    if (!orderList.contains(key)) {
      return null;
    } else if (!bitmapCache.containsKey(key)) {
      // Bitmap is loaded lazily and cached on first use
      return new BitmapSupplier() {
        @Override
        public Bitmap provideBitmap() {
          Map<String, Bitmap> bitmapMap = EmojiResourceLoader.bitmapCache;
          Bitmap bitmap = bitmapMap.get(key);
          if (bitmap != null) {
            return bitmap;
          }
          Bitmap loaded = EmojiResourceLoader.loadBitmap(key);
          if (loaded == null) {
            // A failed load stores a 1x1 ARGB_8888 placeholder, so later calls find a cached entry
            // and draw an empty image instead of reading the files again.
            loaded = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
          }
          bitmapMap.put(key, loaded);
          return loaded;
        }
      };
    } else {
      return new BitmapDrawable(bitmapCache.get(key));
    }
  }

  public static CharSequence withImageSpan(CharSequence sequence, Drawable drawable, int start,
                                           int end, String source) {
    Spannable spannable;
    // An existing Spannable is changed in place, so the caller's text gains the span; other text
    // is copied into a new SpannableString first.
    if (sequence instanceof Spannable) {
      spannable = (Spannable) sequence;
    } else {
      spannable = new SpannableString(sequence);
    }
    spannable.setSpan(new EmojiImageSpan(drawable, source), start, end, 33);
    return spannable;
  }

  /**
   * Converts each UTF-16 char (not each code point) into "0x" and at least four lowercase hex
   * digits, joined with no separator. Example: "Aé" gives 0x00410x00e9, so a surrogate pair yields
   * two groups.
   */
  public static String toUnicodeEscapes(String text) {
    char[] codePoints = text.toCharArray();
    StringBuilder repr = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      StringBuilder escaped = new StringBuilder();
      escaped.append("0x");
      // String.format with no arguments returns the hex text unchanged, because the text has no
      // format specifiers.
      String hexStr = String.format(Integer.toHexString((int) codePoints[i]));
      // Pads on the left to four digits, so 9 becomes 0009; longer values are left as they are.
      if (hexStr.length() < 4) {
        StringBuilder unicodeBuilder = new StringBuilder(hexStr);
        while (unicodeBuilder.length() < 4) {
          unicodeBuilder.insert(0, "0");
        }
        hexStr = unicodeBuilder.toString();
      }
      escaped.append(hexStr);
      repr.append(escaped.toString());
    }
    return repr.toString();
  }
}
