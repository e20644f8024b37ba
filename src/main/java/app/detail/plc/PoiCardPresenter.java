/*
 * Shows or hides a point-of-interest card on a post detail page. doBindView looks up the
 * container, address text, divider and distance text under the root view. bindData then subscribes
 * to the post-detail publisher. Each emitted content hides the card when it carries a PLC item;
 * otherwise it lays the card out from the POI item's name and distance text and attaches a click
 * listener built with the POI link. The subscriber only touches views that doBindView found and
 * skips any that are null, so content arriving before binding changes nothing on screen.
 */
package app.detail.plc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.Content;
import app.content.model.MountItemInfo;
import app.content.model.PlcItem;
import app.content.model.PoiItem;
import app.melderio.player.MeldeRioPhotoLogger;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class PoiCardPresenter
  extends MeldeRioBasePresenter
{
  /**
   * The Companion class declares only constructors and holds no state.
   */
  @NotNull
  public static final Companion companion = new Companion(null);
  /**
   * The four view fields stay null until doBindView sets them, and every later use checks for null
   * first.
   */
  @Nullable
  public TextView addressText;
  @Nullable
  public ViewGroup container;
  @Nullable
  public TextView distanceText;
  @Nullable
  public View divider;

  @Override
  public void bindData()
  {
    if (PatchProxy.applyVoid(this, PoiCardPresenter.class, "2")) {
      return;
    }
    super.bindData();
    Observable publisher = getPostDetailPublisher();
    // Without a publisher no subscription is made and the card keeps whatever visibility the
    // layout gave it.
    if (publisher == null) {
      return;
    }
    addDisposable(publisher.subscribe(new Consumer() {
      @Override
      public void accept(Object o)
      {
        Content content = (Content) o;
        if (PatchProxy.applyVoidOneRefs(content, this, getClass(), "1")) {
          return;
        }
        // A null content or a missing mount item info falls through to the POI branch with every
        // POI value null. When an activity is present, this hides the card.
        MountItemInfo mountItemInfo = content != null ? content.getMMountItemInfo() : null;
        PlcItem plcItem = mountItemInfo != null ? mountItemInfo.getMPlcItem() : null;
        PoiCardPresenter presenter = PoiCardPresenter.this;
        if (plcItem != null)
        {
          // Content with a PLC item hides the POI entry.
          if (presenter.container != null) {
            presenter.container.setVisibility(View.GONE);
          }
          return;
        }
        PoiItem poiItem = mountItemInfo != null ? mountItemInfo.getMPoiItem() : null;
        String name = poiItem != null ? poiItem.getMName() : null;
        String distance = poiItem != null ? poiItem.getMDistanceText() : null;
        String link = poiItem != null ? poiItem.getMLink() : null;

        // Name and distance texts; the container shows only when at least one is present.
        if (!PatchProxy.applyVoidTwoRefs(name, distance, presenter, PoiCardPresenter.class, "3"))
        {
          Activity activity = presenter.getActivity();
          // With no activity, no show event is logged and no view is changed.
          if (activity != null)
          {
            // Empty means null or zero length, so a name of "" counts as missing just like null.
            boolean nameEmpty = name == null || name.length() == 0;
            boolean distanceEmpty = distance == null || distance.length() == 0;
            if (nameEmpty && distanceEmpty)
            {
              if (presenter.container != null) {
                presenter.container.setVisibility(View.GONE);
              }
            }
            else
            {
              String page = ((GifshowActivity) activity).getPage2();
              Intrinsics.checkNotNullExpressionValue(page, "activity as GifshowActivity).page2");
              // The "poi" show event is logged only on the path that makes the card visible, once
              // for each emitted content.
              MeldeRioPhotoLogger.reportButtonShowWithDefaults(MeldeRioPhotoLogger.INSTANCE, activity, page, "poi", null, 8, null);
              if (presenter.container != null) {
                presenter.container.setVisibility(View.VISIBLE);
              }
              // There are three layouts: distance only shows the distance text alone, name only
              // shows the address text alone, and both show address, divider and distance.
              // Example: name "Cafe" with distance "" takes the name-only branch, so the address
              // reads "Cafe" and the divider and distance text are hidden.
              if (nameEmpty)
              {
                if (presenter.distanceText != null) {
                  presenter.distanceText.setText(distance);
                }
                if (presenter.addressText != null) {
                  presenter.addressText.setVisibility(View.GONE);
                }
                if (presenter.divider != null) {
                  presenter.divider.setVisibility(View.GONE);
                }
                if (presenter.distanceText != null) {
                  presenter.distanceText.setVisibility(View.VISIBLE);
                }
              }
              else if (distanceEmpty)
              {
                if (presenter.addressText != null) {
                  presenter.addressText.setText(name);
                }
                if (presenter.addressText != null) {
                  presenter.addressText.setVisibility(View.VISIBLE);
                }
                if (presenter.divider != null) {
                  presenter.divider.setVisibility(View.GONE);
                }
                if (presenter.distanceText != null) {
                  presenter.distanceText.setVisibility(View.GONE);
                }
              }
              else
              {
                if (presenter.addressText != null) {
                  presenter.addressText.setText(name);
                }
                if (presenter.distanceText != null) {
                  presenter.distanceText.setText(distance);
                }
                if (presenter.addressText != null) {
                  presenter.addressText.setVisibility(View.VISIBLE);
                }
                if (presenter.divider != null) {
                  presenter.divider.setVisibility(View.VISIBLE);
                }
                if (presenter.distanceText != null) {
                  presenter.distanceText.setVisibility(View.VISIBLE);
                }
              }
            }
          }
        }

        // Click handling for the POI container.
        if (!PatchProxy.applyVoidOneRefs(link, presenter, PoiCardPresenter.class, "4"))
        {
          Activity activity = presenter.getActivity();
          // The listener is attached whenever the activity and container exist, even when the card
          // was just hidden or link is null. PoiClickListener gets the presenter, the link as is,
          // and the activity.
          if (activity != null && presenter.container != null) {
            presenter.container.setOnClickListener(new PoiClickListener(presenter, link, activity));
          }
        }
      }
    }));
  }
  
  @Override
  public void doBindView(@Nullable View rootView)
  {
    if (PatchProxy.applyVoidOneRefs(rootView, this, PoiCardPresenter.class, "1")) {
      return;
    }
    // Each lookup yields null for a null root, so binding with no root clears all four views
    // rather than keeping earlier ones.
    this.container = rootView != null ? (ViewGroup) rootView.findViewById(R.id.poi_container) : null;
    this.addressText = rootView != null ? (TextView) rootView.findViewById(R.id.poi_address_text) : null;
    this.divider = rootView != null ? rootView.findViewById(R.id.poi_divider) : null;
    this.distanceText = rootView != null ? (TextView) rootView.findViewById(R.id.poi_distance_text) : null;
  }
  
  public static final class Companion
  {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
