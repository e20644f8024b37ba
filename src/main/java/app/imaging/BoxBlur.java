/*
 * Blurs a bitmap in place with a box filter: each iteration runs a horizontal then a vertical
 * running-sum pass over the ARGB pixel array, averaging 2 * radius + 1 pixels per channel. Edges
 * repeat the border pixel through clamp, and setPixels writes the result back, so the bitmap must
 * be mutable.
 */
package app.imaging;

import android.graphics.Bitmap;

public abstract class BoxBlur {

  public static void blur(Bitmap bitmap, int iterations, int radius) {

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();

    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

    // Lookup table mapping a channel sum to its rounded average over the window
    int size = radius * 2 + 1;
    // Value v covers the sums from (v - 1) * size + radius + 1 to v * size + radius. With radius
    // 1, size 3: sums 0 to 1 give 0, 2 to 4 give 1, and 765 gives 255.
    int[] table = new int[size * 256];
    int i = radius + 1;
    for (int value = 1; value <= 255; value++) {
      for (int j = 0; j < size; j++) {
        table[i++] = value;
      }
    }

    int maxLength = Math.max(width, height);
    // Output goes to a separate buffer because the row or column must stay intact while its pixels
    // are still being subtracted.
    int[] buffer = new int[maxLength];

    for (int m = 0; m < iterations; m++) {

      // Horizontal pass
      for (int y = 0; y < height; y++) {
        int begin = y * width;
        int end = (y + 1) * width - 1;
        int atotal = 0;
        int rtotal = 0;
        int gtotal = 0;
        int btotal = 0;
        // From x = radius on the window is full, so buffer[x - radius] gets its average and the
        // window's leftmost pixel is removed; with radius 1 and width 4, x runs -1 to 4 and fills
        // buffer[0] to buffer[3].
        for (int x = -radius; x < width + radius; x++) {
          int pixel = pixels[clamp(begin + x, begin, end)];
          atotal += (pixel >> 24) & 0xff;
          rtotal += (pixel >> 16) & 0xff;
          gtotal += (pixel >> 8) & 0xff;
          btotal += pixel & 0xff;
          if (x < radius) {
            continue;
          }
          buffer[x - radius] = (table[atotal] << 24) | (table[rtotal] << 16) | (table[gtotal] << 8) | table[btotal];
          pixel = pixels[clamp(x - (size - 1) + begin, begin, end)];
          atotal -= (pixel >> 24) & 0xff;
          rtotal -= (pixel >> 16) & 0xff;
          gtotal -= (pixel >> 8) & 0xff;
          btotal -= pixel & 0xff;
        }
        // Put the final pixel colors back in the source image array.
        System.arraycopy(buffer, 0, pixels, begin, width);
      }


      // Vertical pass
      for (int x = 0; x < width; x++) {
        // Indices step by width down column x: begin is its last pixel, r is radius rows, stride
        // is 2 * radius rows.
        int begin = x + (height - 1) * width;
        int r = radius * width;
        int stride = (size - 1) * width;
        int atotal = 0;
        int rtotal = 0;
        int gtotal = 0;
        int btotal = 0;
        int index = 0;
        for (int y = x - r; y <= begin + r; y += width) {
          int pixel = pixels[clamp(y, x, begin)];
          atotal += (pixel >> 24) & 0xff;
          rtotal += (pixel >> 16) & 0xff;
          gtotal += (pixel >> 8) & 0xff;
          btotal += pixel & 0xff;
          if (y - r < x) {
            continue;
          }
          buffer[index++] = (table[atotal] << 24) | (table[rtotal] << 16) | (table[gtotal] << 8) | table[btotal];
          pixel = pixels[clamp(y - stride, x, begin)];
          atotal -= (pixel >> 24) & 0xff;
          rtotal -= (pixel >> 16) & 0xff;
          gtotal -= (pixel >> 8) & 0xff;
          btotal -= pixel & 0xff;
        }
        // Put the final pixel colors back in the source image array.
        for (int k = x, l = 0; l < height; k += width, l++) {
          pixels[k] = buffer[l];
        }
      }
    }

    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
  }

  /**
   * Returning min or max for out-of-range indices makes both passes reuse the edge pixel.
   */
  public static int clamp(final int value, final int min, final int max) {
    if (value < min) {
      return min;
    } else if (value > max) {
      return max;
    } else {
      return value;
    }
  }
}
