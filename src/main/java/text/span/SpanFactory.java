/*
 * Builds spans: a ReplacementSpan of a given intrinsic size, and a non-null TextSpan from data and
 * a keyword, which may throw IOException.
 */
package text.span;

import android.content.Context;
import android.text.style.ReplacementSpan;

import annotation.NonNullResult;

import app.base2.TextSpan;

import java.io.IOException;

public interface SpanFactory {
  ReplacementSpan createReplacementSpan(
      Context context, int intrinsicWidth, int intrinsicHeight);

  @NonNullResult
  TextSpan create(String data, String keyword) throws IOException;
}
