/*
 * RxJava map step that passes each MatchedResult, together with the stored PageInfoRecord, to
 * ElapsedTimeTask.applyMatchResult and then emits Unit, so downstream steps learn only that the
 * step ran.
 */
package yoda.cache;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;

import app.fensanor.MatchedResult;
import app.session3.PageInfoRecord;
import kotlin.Unit;

public final class MatchResultMapper<T, R> implements Function<T, R> {
  public final PageInfoRecord cache;

  @Override
  public Object apply(Object obj) {
    MatchedResult matchResult = (MatchedResult) obj;
    if (!PatchProxy.applyVoidOneRefs(matchResult, this, MatchResultMapper.class, "1")) {
      ElapsedTimeTask.INSTANCE.applyMatchResult(matchResult, this.cache);
    }
    // Unit is emitted even when PatchProxy skips the body.
    return Unit.INSTANCE;
  }

  public MatchResultMapper(PageInfoRecord pageInfoRecord) {
    this.cache = pageInfoRecord;
  }

}
