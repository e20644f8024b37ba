/*
 * Renders a card for an item mounted on a post: a job, a building or a leads entry. doBindView
 * resolves every child view. b0 subscribes to the post-detail publisher, and for each Content it
 * records the mounted PlcItem in mplcItem and the author id text in ticketAuthorId, then rebuilds
 * the card: visibility, show log, risk hint, action button, icon, title, subtitle or price, tags
 * and click handler. mplcItem is also read later by PlcClickListener, LoginThenOpenRunnable and
 * TagTextFitter, so those see the most recent emission. Work that depends on measured widths is
 * posted to a view, so it runs after layout rather than during binding.
 */
package app.detail.plc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base2.DimensionUtils;
import app.content.model.AuthorInfo;
import app.content.model.Content;
import app.content.model.MountItemInfo;
import app.content.model.PlcItem;
import app.content.model.PriceRange;
import app.melderio.player.MeldeRioPhotoLogger;
import io.reactivex.Observable;
import app.rx.Consumer2;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class JobCardPresenter extends MeldeRioBasePresenter {
   @Nullable
   public TextView actionButton;
   @Nullable
   public ViewGroup bottomContainer;
   @Nullable
   public ViewGroup container;
   @Nullable
   public KwaiImageView image;
   /**
    * Latest mounted item. Null hides the card; otherwise every render step and the click handlers
    * read it.
    */
   @Nullable
   public PlcItem mplcItem;
   @Nullable
   public TextView priceUnitView;
   @Nullable
   public ViewGroup priceView;
   @Nullable
   public TextView priceValueView;
   /**
    * Risk hint view, shown only when the card belongs to someone other than the current user.
    */
   @Nullable
   public View riskView;
   @Nullable
   public TextView tagsView;
   /**
    * Author id of the post as text, compared with the logged-in user's id to choose the own-card
    * layout.
    */
   @Nullable
   public String ticketAuthorId;
   @Nullable
   public TextView tipView;
   @Nullable
   public TextView titleView;

   /**
    * Empty text hides the action button; non-empty text shows it and sets the label. text must be
    * non-null because its length is read.
    */
   public final void setActionText(String text) {
      if (!PatchProxy.applyVoidOneRefs(text, this, JobCardPresenter.class, "5")) {
         if (text.length() > 0) {
            TextView button = this.actionButton;
            if (button != null) {
               button.setVisibility(View.VISIBLE);
            }

            button = this.actionButton;
            if (button != null) {
               button.setText(text);
            }
         } else {
            TextView button = this.actionButton;
            if (button != null) {
               button.setVisibility(View.GONE);
            }
         }

      }
   }

   /**
    * Deferred with post so that MinWidthRunnable reads the view's laid-out width. A null view is
    * ignored.
    */
   public final void setMinWidthDeferred(View view, int minWidth) {
      if (!PatchProxy.applyVoidObjectInt(JobCardPresenter.class, "8", this, view, minWidth) && view != null) {
         view.post(new MinWidthRunnable(view, minWidth));
      }

   }

   /**
    * A null view leaves every field null; each later use null-checks its field, so missing views
    * are skipped.
    */
   @Override
   public void doBindView(@Nullable View view) {
      if (!PatchProxy.applyVoidOneRefs(view, this, JobCardPresenter.class, "2")) {
         this.container = view != null ? (ViewGroup)view.findViewById(R.id.plc_container) : null;
         this.image = view != null ? (KwaiImageView)view.findViewById(R.id.plc_image) : null;
         this.titleView = view != null ? (TextView)view.findViewById(R.id.plc_title) : null;
         this.tipView = view != null ? (TextView)view.findViewById(R.id.plc_subTitle) : null;
         this.priceView = view != null ? (ViewGroup)view.findViewById(R.id.plc_price_container) : null;
         this.priceValueView = view != null ? (TextView)view.findViewById(R.id.plc_price_value) : null;
         this.priceUnitView = view != null ? (TextView)view.findViewById(R.id.plc_price_unit) : null;
         this.actionButton = view != null ? (TextView)view.findViewById(R.id.plc_action_button) : null;
         this.tagsView = view != null ? (TextView)view.findViewById(R.id.plc_tags) : null;
         this.bottomContainer = view != null ? (ViewGroup)view.findViewById(R.id.bottom_container) : null;
         this.riskView = view != null ? view.findViewById(R.id.risk_view) : null;
      }
   }

   /**
    * The subscription is passed to addDisposable. Each emission fully re-renders the card from the
    * new Content.
    */
   @Override
   public void b0() {
      if (!PatchProxy.applyVoid(this, JobCardPresenter.class, "1")) {
         super.b0();
         Observable postDetail = this.getPostDetailPublisher();
         if (postDetail != null) {
            // Each emission reruns the whole render with the new Content.
            addDisposable(postDetail.subscribe(new Consumer2() {
               @Override
               public void accept(Object value) {
                  Content content = (Content)value;
                  if (!PatchProxy.applyVoidOneRefs(content, this, this.getClass(), "1")) {
                     JobCardPresenter presenter = JobCardPresenter.this;
                     List<String> tags = null;
                     MountItemInfo mountItemInfo;
                     PlcItem plcItem;
                     // A null content, mount info or item all give a null plcItem, which hides the
                     // card below.
                     if (content != null && (mountItemInfo = content.getMMountItemInfo()) != null) {
                        plcItem = mountItemInfo.getMPlcItem();
                     } else {
                        plcItem = null;
                     }

                     presenter.mplcItem = plcItem;
                     AuthorInfo authorInfo;
                     Long authorId;
                     String authorIdText;
                     // For example, author id 42L gives "42". Any missing link in the chain gives
                     // null, which never equals the current user's id.
                     if (content != null && (authorInfo = content.getMAuthorInfo()) != null
                           && (authorId = authorInfo.getMAuthorId()) != null) {
                        authorIdText = authorId.toString();
                     } else {
                        authorIdText = null;
                     }

                     presenter.ticketAuthorId = authorIdText;
                     // The whole render is skipped when this PatchProxy call returns true.
                     // mplcItem and ticketAuthorId are already updated by then.
                     if (!PatchProxy.applyVoid(presenter, JobCardPresenter.class, "3")) {
                        // With no item only the card and risk view are hidden. Title, price and
                        // tags keep their previous contents.
                        if (presenter.mplcItem == null) {
                           ViewGroup cardContainer = presenter.container;
                           if (cardContainer != null) {
                              cardContainer.setVisibility(View.GONE);
                           }

                           View risk = presenter.riskView;
                           if (risk != null) {
                              risk.setVisibility(View.GONE);
                           }

                        } else {
                           Activity activity = presenter.getActivity();
                           // The show log needs an Activity, but the rest of the render proceeds
                           // without one.
                           if (activity != null) {
                              MeldeRioPhotoLogger logger = MeldeRioPhotoLogger.INSTANCE;
                              String page = ((GifshowActivity)activity).getPage2();
                              PlcItem bizItem = presenter.mplcItem;
                              // bizType "IDEAT" is logged as "building". Any other value,
                              // including null, is logged as "job", the same mapping
                              // PlcClickListener uses for clicks.
                              String type = Objects.equals(bizItem != null ? bizItem.getMBizType() : null, "IDEAT") ? "building" : "job";
                              PlcItem idItem = presenter.mplcItem;
                              logger.reportButtonShow(activity, page, type, idItem != null ? idItem.getMId() : null);
                           }

                           ViewGroup cardContainer = presenter.container;
                           if (cardContainer != null) {
                              cardContainer.setVisibility(View.VISIBLE);
                           }

                           // The author's own card shows no risk hint and no chat button
                           if (Objects.equals(presenter.ticketAuthorId, QCurrentUser.ME.getId())) {
                              View risk = presenter.riskView;
                              if (risk != null) {
                                 risk.setVisibility(View.GONE);
                              }

                              // The empty label hides the action button. The card's minimum width
                              // then comes from a different dimension resource than in the other
                              // branch.
                              presenter.setActionText("");
                              presenter.setMinWidthDeferred(presenter.container, DimensionUtils.getDimensionPixelSize(2131165556));
                           } else {
                              View risk = presenter.riskView;
                              if (risk != null) {
                                 risk.setVisibility(View.VISIBLE);
                              }

                              // A non-empty label shows the action button, and the minimum width
                              // uses the other dimension resource.
                              presenter.setActionText("聊一聊");
                              presenter.setMinWidthDeferred(presenter.container, DimensionUtils.getDimensionPixelSize(2131165617));
                           }

                           PlcItem iconItem = presenter.mplcItem;
                           String iconLink;
                           boolean hasIcon;
                           // The icon is shown only for a non-null, non-empty link. Otherwise the
                           // image view is hidden and keeps any old image.
                           if (iconItem != null && (iconLink = iconItem.getMIconLink()) != null && iconLink.length() > 0) {
                              hasIcon = true;
                           } else {
                              hasIcon = false;
                           }

                           if (hasIcon) {
                              KwaiImageView imageView = presenter.image;
                              if (imageView != null) {
                                 imageView.setVisibility(View.VISIBLE);
                              }

                              imageView = presenter.image;
                              if (imageView != null) {
                                 PlcItem linkItem = presenter.mplcItem;
                                 imageView.setImageURI(linkItem != null ? linkItem.getMIconLink() : null);
                              }
                           } else {
                              KwaiImageView imageView = presenter.image;
                              if (imageView != null) {
                                 imageView.setVisibility(View.GONE);
                              }
                           }

                           TextView title = presenter.titleView;
                           if (title != null) {
                              PlcItem nameItem = presenter.mplcItem;
                              title.setText(nameItem != null ? nameItem.getMName() : null);
                           }

                           PlcItem typeItem = presenter.mplcItem;
                           // For the "LEADS" plc type the subtitle is shown and the price hidden.
                           // Every other type hides the subtitle and renders the price block.
                           if (Objects.equals(typeItem != null ? typeItem.getMPlcType() : null, "LEADS")) {
                              TextView tip = presenter.tipView;
                              if (tip != null) {
                                 PlcItem subTitleItem = presenter.mplcItem;
                                 tip.setText(subTitleItem != null ? subTitleItem.getMSubTitle() : null);
                              }

                              tip = presenter.tipView;
                              if (tip != null) {
                                 tip.setVisibility(View.VISIBLE);
                              }

                              ViewGroup priceGroup = presenter.priceView;
                              if (priceGroup != null) {
                                 priceGroup.setVisibility(View.GONE);
                              }
                           } else {
                              TextView tip = presenter.tipView;
                              if (tip != null) {
                                 tip.setVisibility(View.GONE);
                              }

                              // The price block is skipped when this PatchProxy call returns true,
                              // leaving the price views as they were.
                              if (!PatchProxy.applyVoid(presenter, JobCardPresenter.class, "4")) {
                                 PlcItem priceItem = presenter.mplcItem;
                                 PriceRange price;
                                 if (priceItem != null) {
                                    price = priceItem.getMPrice();
                                 } else {
                                    price = null;
                                 }

                                 // Without a price the price group is hidden. With a price, the
                                 // price group is set visible again.
                                 if (price == null) {
                                    ViewGroup priceGroup = presenter.priceView;
                                    if (priceGroup != null) {
                                       priceGroup.setVisibility(View.GONE);
                                    }
                                 } else {
                                    ViewGroup cardGroup = presenter.priceView;
                                    if (cardGroup != null) {
                                       cardGroup.setVisibility(View.VISIBLE);
                                    }

                                    String defaultText = price.getMDefaultText();
                                    // A non-empty default text wins over min and max: it goes into
                                    // the unit view and the numeric value is hidden.
                                    if (defaultText != null && defaultText.length() > 0) {
                                       TextView unit = presenter.priceUnitView;
                                       if (unit != null) {
                                          unit.setText(price.getMDefaultText());
                                       }

                                       unit = presenter.priceUnitView;
                                       if (unit != null) {
                                          unit.setVisibility(View.VISIBLE);
                                       }

                                       TextView priceValue = presenter.priceValueView;
                                       if (priceValue != null) {
                                          priceValue.setVisibility(View.GONE);
                                       }
                                    } else {
                                       String min = price.getMMin();
                                       boolean hasMin = min != null && min.length() > 0;
                                       String max = price.getMMax();
                                       boolean hasMax = max != null && max.length() > 0;
                                       boolean hasValue;
                                       // For example, min "5" and max "8" give "5-8", min and max
                                       // both "6" give "6", only min "5" gives "5", and only max
                                       // "9" gives "9".
                                       if (hasMin && hasMax) {
                                          if (Objects.equals(price.getMMin(), price.getMMax())) {
                                             TextView priceValue = presenter.priceValueView;
                                             if (priceValue != null) {
                                                priceValue.setText(String.valueOf(price.getMMin()));
                                             }
                                          } else {
                                             TextView priceValue = presenter.priceValueView;
                                             if (priceValue != null) {
                                                priceValue.setText(price.getMMin() + "-" + price.getMMax());
                                             }
                                          }

                                          hasValue = true;
                                       } else if (hasMin) {
                                          TextView priceValue = presenter.priceValueView;
                                          if (priceValue != null) {
                                             priceValue.setText(String.valueOf(price.getMMin()));
                                          }

                                          hasValue = true;
                                       } else if (!hasMax) {
                                          // Neither bound present: there is no value text, and
                                          // both value and unit are hidden below, while the price
                                          // group stays visible.
                                          hasValue = false;
                                       } else {
                                          TextView priceValue = presenter.priceValueView;
                                          if (priceValue != null) {
                                             priceValue.setText(String.valueOf(price.getMMax()));
                                          }

                                          hasValue = true;
                                       }

                                       // Any value shown pairs it with the unit text from the
                                       // price, and makes both views visible.
                                       if (hasValue) {
                                          TextView priceValue = presenter.priceValueView;
                                          if (priceValue != null) {
                                             priceValue.setVisibility(View.VISIBLE);
                                          }

                                          TextView unit = presenter.priceUnitView;
                                          if (unit != null) {
                                             unit.setText(price.getMUnit());
                                          }

                                          unit = presenter.priceUnitView;
                                          if (unit != null) {
                                             unit.setVisibility(View.VISIBLE);
                                          }
                                       } else {
                                          TextView priceValue = presenter.priceValueView;
                                          if (priceValue != null) {
                                             priceValue.setVisibility(View.GONE);
                                          }

                                          TextView unit = presenter.priceUnitView;
                                          if (unit != null) {
                                             unit.setVisibility(View.GONE);
                                          }
                                       }
                                    }
                                 }
                              }
                           }

                           PlcItem tagsItem = presenter.mplcItem;
                           if (tagsItem != null) {
                              tags = tagsItem.getMTags();
                           }

                           if (!PatchProxy.applyVoidOneRefs(tags, presenter, JobCardPresenter.class, "6")) {
                              // A null or empty tag list hides the tags view. Otherwise the view
                              // is shown and its text is filled later by TagTextFitter.
                              if (tags == null || tags.isEmpty()) {
                                 TextView tagsText = presenter.tagsView;
                                 if (tagsText != null) {
                                    tagsText.setVisibility(View.GONE);
                                 }
                              } else {
                                 TextView tagsText = presenter.tagsView;
                                 if (tagsText != null) {
                                    tagsText.setVisibility(View.VISIBLE);
                                 }

                                 ViewGroup bottom = presenter.bottomContainer;
                                 if (bottom != null) {
                                    // Posted on the bottom container so the fitter reads measured
                                    // widths of the container, icon and button. Without a bottom
                                    // container the tags view is shown but its text is not
                                    // updated.
                                    bottom.post(new TagTextFitter(presenter, tags));
                                 }
                              }
                           }

                           ViewGroup clickTarget = presenter.container;
                           if (clickTarget != null) {
                              // A new listener replaces the previous one on every render, so
                              // clicks always use the presenter's current mplcItem.
                              clickTarget.setOnClickListener(new PlcClickListener(presenter));
                           }
                        }

                     }
                  }
               }
            }));
         }

      }
   }
}
