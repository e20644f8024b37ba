/*
 * Switches between a content container and an error container according to an integer status
 * stream. doBindView looks up both containers from the bound view. b0 then subscribes to
 * getDataStatusPublisher, and on each emitted status it shows one container and hides the other.
 * doBindView must run before statuses arrive, or the toggles find null fields and change nothing.
 */
package app.detail.plc;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import app.rx.Consumer2;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each visibility change reads the container fields at the moment a status arrives, so the latest
 * bound views are the ones toggled.
 */
public final class ContentStatePresenter extends MeldeRioBasePresenter {
   @NotNull
   public static final Companion Companion = new Companion();
   @Nullable
   public ViewGroup contentContainer;
   @Nullable
   public ViewGroup errorContainer;

   @Override
   public void doBindView(@Nullable View view) {
      // Both lookups give null when the view is null. Every later toggle null-checks the field, so
      // a missing container is skipped instead of failing.
      if (!PatchProxy.applyVoidOneRefs(view, this, ContentStatePresenter.class, "1")) {
         this.errorContainer = view != null ? (ViewGroup)view.findViewById(R.id.data_error_container) : null;
         this.contentContainer = view != null ? (ViewGroup)view.findViewById(R.id.content_container) : null;
      }
   }

   @Override
   public void b0() {
      // When PatchProxy.applyVoid returns true, the whole body is skipped, including super.b0 and
      // the subscription.
      if (!PatchProxy.applyVoid(this, ContentStatePresenter.class, "2")) {
         super.b0();
         Observable dataStatus = this.getDataStatusPublisher();
         if (dataStatus != null) {
            dataStatus.subscribe(new Consumer2() {
               @Override
               public void accept(Object value) {
                  Integer status = (Integer)value;
                  if (!PatchProxy.applyVoidOneRefs(status, this, this.getClass(), "1")) {
                     // Only status 1 means content: for example, 1 hides the error container and
                     // shows content, while null, 0 or 2 all take the else branch and show the
                     // error container.
                     if (status != null && status == 1) {
                        ViewGroup group = ContentStatePresenter.this.errorContainer;
                        if (group != null) {
                           group.setVisibility(View.GONE);
                        }

                        group = ContentStatePresenter.this.contentContainer;
                        if (group != null) {
                           group.setVisibility(View.VISIBLE);
                        }
                     } else {
                        ViewGroup group = ContentStatePresenter.this.errorContainer;
                        if (group != null) {
                           group.setVisibility(View.VISIBLE);
                        }

                        group = ContentStatePresenter.this.contentContainer;
                        if (group != null) {
                           group.setVisibility(View.GONE);
                        }
                     }
                  }

               }
            });
         }

      }
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
