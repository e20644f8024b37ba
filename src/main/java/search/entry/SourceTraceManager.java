/*
 * Builds and merges search source traces. refresh turns the entry context into a TraceRequest,
 * decodes any Base64 trace held locally or carried in the entry params, and combines them into the
 * shared SourceTraceState. A manager is set up once through Builder with entry params, entry info
 * and an optional encoded trace, and then refresh is called. The primary flag decides whether
 * results land in the primary slots (primaryRequest, primaryTrace) or the secondary ones (request,
 * trace). parseSourceTrace does the decoding, buildTrace wraps a lone request when no earlier
 * trace exists, and reset clears per-manager and shared state.
 */
package search.entry;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kwai.feature.component.entry.EntryUtils;
import com.kwai.feature.component.entry.SearchEntryParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;
import codec.Codec;
import protoutil.ProtoStrings;
import app.search.SearchLogger;
import plugin3.ServiceLocator;
import trace.TraceModels.SourceTrace;
import trace.TraceModels.TraceRequest;
import collect.ListUtils;
import util.text2.StringUtils;

public  class SourceTraceManager {
  /**
   * May be null. Entry source then reads as null, and refresh skips the client-trace switch, the
   * URL trace and the from-URL branch. buildTrace, though, needs it non-null.
   */
  public SearchEntryParams entryParams;
  /**
   * refresh reads page name, photo, user and source name from this without a null check, so it
   * must be set before refresh runs.
   */
  public LogEntryContext entryInfo;
  /**
   * Base64 trace text that refresh decodes into primaryTrace or trace, depending on primary. reset
   * clears it.
   */
  public String encodedTrace;
  /**
   * Requests and traces come in primary and secondary pairs, and a single refresh writes only the
   * pair chosen by primary.
   */
  public TraceRequest primaryRequest;
  public TraceRequest request;
  public SourceTrace primaryTrace;
  /**
   * Decoded from the params' mSourceTraces. It is the primary merge base only when mIsFromUrl is
   * set, and reset does not clear it.
   */
  public SourceTrace urlTrace;
  public SourceTrace trace;
  public boolean primary;
  public boolean handled;

  /**
   * Collects the constructor inputs. encodedTrace has no setter and is assigned through its public
   * field.
   */
  public static class Builder {
    public SearchEntryParams entryParams;
    public LogEntryContext entryInfo;
    public String encodedTrace;

    public Builder() {
    }

    /**
     * Returns a patch-supplied manager when PatchProxy intercepts; otherwise it constructs one
     * from the builder's current fields.
     */
    public SourceTraceManager build() {
      Object result = PatchProxy.apply(this, Builder.class, "1");
      if (result != PatchProxyResult.class) {
        return (SourceTraceManager) result;
      } else {
        return new SourceTraceManager(this);
      }
    }

    public Builder setEntryParams(SearchEntryParams entryParams) {
      this.entryParams = entryParams;
      return this;
    }

    public Builder setEntryInfo(LogEntryContext entryInfo) {
      this.entryInfo = entryInfo;
      return this;
    }

  }

  /**
   * When a patch intercepts, the constructor returns before copying anything, leaving every field
   * at its default.
   */
  public SourceTraceManager(@NonNull Builder builder) {
    if (PatchProxy.applyVoidOneRefs(builder, this, SourceTraceManager.class, "1")) {
      return;
    }
    this.entryParams = builder.entryParams;
    this.entryInfo = builder.entryInfo;
    this.encodedTrace = builder.encodedTrace;
  }

  /**
   * Returns null when no entry params are set, which the bottom-search-box check in refresh treats
   * as some other source.
   */
  public String getEntrySource() {
    return this.entryParams != null ? this.entryParams.mEntrySource : null;
  }

  public SearchEntryParams getEntryParams() {
    return this.entryParams;
  }

  public LogEntryContext getEntryInfo() {
    return this.entryInfo;
  }

  /**
   * Clears both request/trace pairs and the encoded trace, then resets the shared
   * SourceTraceState. urlTrace, primary and the builder inputs are left untouched.
   */
  public void reset() {
    if (PatchProxy.applyVoid(this, SourceTraceManager.class, "4")) {
      return;
    }
    this.primaryRequest = null;
    this.primaryTrace = null;
    this.encodedTrace = null;
    this.trace = null;
    this.request = null;
    ((SourceTraceState) ServiceLocator.get(-1585478370)).reset();
  }

  /**
   * Reverses the encoding in three steps: Base64 without line wrapping, then Codec.decode, then a
   * proto merge into a fresh SourceTrace. Any exception, such as malformed Base64, is reported to
   * SearchLogger together with the input text and yields null, so callers must accept a null
   * trace.
   */
  public SourceTrace parseSourceTrace(String encodedTrace) {
    Object result = PatchProxy.applyOneRefs(encodedTrace, this, SourceTraceManager.class, "10");
    if (result != PatchProxyResult.class) {
      return (SourceTrace) result;
    }

    try {
      byte[] bytes = Base64.decode(encodedTrace, Base64.NO_WRAP);
      SourceTrace sourcetrace = new SourceTrace();
      return MessageNano.mergeFrom(sourcetrace, Codec.decode(bytes));
    } catch (Exception e) {
      SearchLogger.reportSearchEvent("convertToSourceTrace", "pb string convert error " + e.getMessage() + encodedTrace);
      return null;
    }
  }

  /**
   * Wraps one request in a new SourceTrace stamped with the entry source, the current page info
   * and the entry style.
   */
  public final SourceTrace buildTrace(@NonNull TraceRequest traceRequest) {
    Object result = PatchProxy.applyOneRefs(traceRequest, this, SourceTraceManager.class, "6");
    if (result != PatchProxyResult.class) {
      return (SourceTrace) result;
    }

    SourceTrace sourceTrace = new SourceTrace();
    // overrideEntrySource is applied to the current entry source here, then applied again to this
    // result on the next line.
    String entrySource = this.getEntryParams().overrideEntrySource(this.getEntrySource());
    sourceTrace.entrySource = ProtoStrings.of(this.getEntryParams().overrideEntrySource(entrySource));
    sourceTrace.pageInfo = ProtoStrings.of(EntryUtils.currentEntryInfo());
    sourceTrace.entryStyle = ProtoStrings.of(this.getEntryParams().getEntryStyle(this.getEntrySource()));
    // The new trace holds exactly this one request.
    sourceTrace.requests = new TraceRequest[]{traceRequest};
    return sourceTrace;
  }

  /**
   * Rebuilds the request and traces for the chosen slot, then publishes the results to the shared
   * SourceTraceState. The steps run in a fixed order because the merge reads the fields the
   * earlier steps set: request, then local trace, then URL trace, then merge. Each step sits
   * behind its own PatchProxy check, and a true result skips only that step.
   */
  public void refresh(boolean primary) {
    if (PatchProxy.applyVoidBoolean(SourceTraceManager.class, "2", this, primary)) {
      return;
    }
    // Null params count as allowing client traces. Only an explicit disable takes the reset path,
    // and then nothing else runs.
    if (this.getEntryParams() != null && !this.getEntryParams().enableCreateClientTraces()) {
      ((SourceTraceState) ServiceLocator.get(-1585478370)).reset();
      this.reset();
    } else {
      this.primary = primary;
      if (!PatchProxy.applyVoid(this, SourceTraceManager.class, "7")) {
        TraceRequest request = new TraceRequest();
        request.index = -1;
        request.time = System.currentTimeMillis();
        request.pageName = ProtoStrings.of(this.getEntryInfo().getPageName());
        request.type = 3;
        request.source = 1;
        request.photoId = ProtoStrings.of(this.getEntryInfo().getPhotoId());
        request.userId = ProtoStrings.of(this.getEntryInfo().getUserId());
        request.sourceName = ProtoStrings.of(this.getEntryInfo().sourceName);
        QPhoto qPhoto = this.getEntryInfo().photo;
        // Style-derived fields are filled only when the photo carries PLC entry style info. Each
        // value is copied only if non-empty, so an empty one leaves the request's default.
        if (qPhoto != null && qPhoto.getPlcEntryStyleInfo() != null) {
          PlcEntryStyleInfo entryStyleInfo = qPhoto.getPlcEntryStyleInfo();
          String itemId = EntryUtils.getItemId(entryStyleInfo);
          // Identity and title prefer the weak style template over the strong one:
          // biz type 2 reads the tag package, biz type 3 reads the template title.
          PlcEntryStyleInfo.StyleInfo styleInfo = entryStyleInfo.mStyleInfo;
          String identity = null;
          String plcTitle = null;
          if (styleInfo != null) {
            PlcEntryStyleInfo.StrongStyleInfo strongInfo = styleInfo.mStrongStyleTemplateInfo;
            PlcEntryStyleInfo.WeakStyleInfo weakInfo = styleInfo.mWeakStyleTemplateInfo;
            PlcEntryStyleInfo.TagPackage tagPackage = null;
            if (weakInfo != null && weakInfo.mTagPackage != null) {
              tagPackage = weakInfo.mTagPackage;
            } else if (strongInfo != null && strongInfo.mTagPackage != null) {
              tagPackage = strongInfo.mTagPackage;
            }
            // For bizType 2, identity and title both come from the tag package. For bizType 3,
            // only the title comes from a template. Any other type gives neither.
            int bizType = entryStyleInfo.mBizType;
            if (bizType == 2 && tagPackage != null) {
              identity = tagPackage.mIdentity;
            }
            // A present weak template wins even when its title is empty. For example, bizType 3
            // with a weak title of "" and a strong title of "Live" leaves plcTitle empty, so
            // request.title stays unset.
            if (bizType == 3 && weakInfo != null) {
              plcTitle = weakInfo.mTitle;
            } else if (bizType == 3 && strongInfo != null) {
              plcTitle = strongInfo.mTitle;
            } else if (bizType == 2 && tagPackage != null) {
              plcTitle = tagPackage.mName;
            }
          }
          String liveStreamId = EntryUtils.getLiveStreamId(qPhoto);
          if (!StringUtils.isEmpty(itemId)) {
            request.itemId = itemId;
          }

          if (!StringUtils.isEmpty(plcTitle)) {
            request.title = plcTitle;
          }

          if (!StringUtils.isEmpty(identity)) {
            request.identity = identity;
          }

          if (!StringUtils.isEmpty(liveStreamId)) {
            request.liveStreamId = liveStreamId;
          }
        }

        // The request is kept when it has a photo id, except that the bottom search box entry also
        // needs a source name. For example, photoId set, source
        // search_entrance_searchbox_bottom_v3 and an empty sourceName means it is rejected. On
        // rejection only primaryRequest is cleared; a secondary request from an earlier refresh
        // remains.
        if (!StringUtils.isEmpty(request.photoId) && (!"search_entrance_searchbox_bottom_v3".equals(this.getEntrySource()) || !StringUtils.isEmpty(request.sourceName))) {
          if (this.primary) {
            this.primaryRequest = request;
          } else {
            this.request = request;
          }
        } else {
          this.primaryRequest = null;
        }
      }

      // A decode failure stores null here, which the merge below handles the same as having no
      // local trace.
      if (!StringUtils.isEmpty(this.encodedTrace)) {
        String encodedTrace = this.encodedTrace;
        if (!PatchProxy.applyVoidOneRefs(encodedTrace, this, SourceTraceManager.class, "8")) {
          if (!PatchProxy.applyVoidOneRefs(encodedTrace, this, SourceTraceManager.class, "9")) {
            if (this.primary) {
              this.primaryTrace = this.parseSourceTrace(encodedTrace);
            } else {
              this.trace = this.parseSourceTrace(encodedTrace);
            }
          }
        }
      }

      // The URL trace is decoded whatever primary is, but only the primary merge reads it.
      if (this.getEntryParams() != null && !StringUtils.isEmpty(this.getEntryParams().mSourceTraces)) {
        String sourceTraces = this.getEntryParams().mSourceTraces;
        if (!PatchProxy.applyVoidOneRefs(sourceTraces, this, SourceTraceManager.class, "3")) {
          this.urlTrace = this.parseSourceTrace(sourceTraces);
        }
      }

      // In the primary case the base is urlTrace when mIsFromUrl is set, else primaryTrace. A base
      // with requests is combined with primaryRequest through fillTraces, no base gives a fresh
      // one-request trace, and any other case resets. In the secondary case trace is filled or
      // built the same way but kept locally. Either way, styleTrace finally receives this.trace.
      if (!PatchProxy.applyVoid(this, SourceTraceManager.class, "5")) {
        SourceTrace extra = null;
        if (this.primary) {
          if (this.getEntryParams() != null && this.getEntryParams().mIsFromUrl) {
            extra = this.urlTrace;
          } else {
            extra = this.primaryTrace;
          }

          if (extra != null && !ListUtils.isEmpty(extra.requests) && this.primaryRequest != null) {
            SourceTrace integratingTrace = ((SourceTraceState) ServiceLocator.get(-1585478370)).fillTraces(extra, this.primaryRequest, this);
            ((SourceTraceState) ServiceLocator.get(-1585478370)).setSourceTrace(integratingTrace);
            // The extra trace mirrors the source trace only when the base was the local trace. A
            // URL-based result leaves the extra trace to the block below.
            if (extra == this.primaryTrace) {
              ((SourceTraceState) ServiceLocator.get(-1585478370)).setExtraTrace(integratingTrace);
            }
          } else if (extra == null && this.primaryRequest != null) {
            SourceTrace integratingTrace = this.buildTrace(this.primaryRequest);
            ((SourceTraceState) ServiceLocator.get(-1585478370)).setSourceTrace(integratingTrace);
            ((SourceTraceState) ServiceLocator.get(-1585478370)).setExtraTrace(integratingTrace);
          } else {
            // reset clears primaryRequest, so the from-URL block that follows finds no request and
            // sets nothing.
            this.reset();
          }

          // With a URL base, the extra trace is built separately from the local primaryTrace, so
          // the source and extra traces can differ. A primaryTrace without requests yields no
          // extra trace here.
          if (this.getEntryParams() != null && this.getEntryParams().mIsFromUrl) {
            extra = null;
            if (this.primaryTrace != null && !ListUtils.isEmpty(this.primaryTrace.requests) && this.primaryRequest != null) {
              extra = ((SourceTraceState) ServiceLocator.get(-1585478370)).fillTraces(this.primaryTrace, this.primaryRequest, this);
            } else if (this.primaryTrace == null && this.primaryRequest != null) {
              extra = this.buildTrace(this.primaryRequest);
            }

            if (extra != null) {
              ((SourceTraceState) ServiceLocator.get(-1585478370)).setExtraTrace(extra);
            }
          }
        } else {
          // Secondary results stay in this.trace and are never sent as source or extra traces.
          if (this.trace != null && !ListUtils.isEmpty(this.trace.requests) && this.request != null) {
            this.trace = ((SourceTraceState) ServiceLocator.get(-1585478370)).fillTraces(this.trace, this.request, this);
          } else if (this.trace == null && this.request != null) {
            this.trace = this.buildTrace(this.request);
          }

        }

        ((SourceTraceState) ServiceLocator.get(-1585478370)).styleTrace = this.trace;
      }
    }
  }

}
