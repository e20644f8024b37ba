/*
 * Builds the cards of the picture download list: each DownloadPicModel becomes a CardView whose
 * presenter set depends on its view type, and every card gets the same one-element list of extra
 * contexts holding a DownloadPicParams. DownloadPicParams carries the photo, the selection set and
 * the download source, and answers the "provider" tag with a DownloadPicProvider so those values
 * can be reached through accessors. getItemViewType chooses the type from the model's atlas flag,
 * the MultiPicSwitch check and the sub-item count, and onCreatePresenterHolder builds the matching
 * presenters. Every member except getExtraContexts first lets PatchProxy handle the call and runs
 * its own body only when it does not.
 */
package j33;

import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.presenter.DownloadPicItemPresenter;

import androidx.annotation.NonNull;

import collect.ListUtils;

import service.registry.TagLookup;

import itempresenter.CrashFileHelper;
import itempresenter.SubPicPresenter;

import layout.LayoutInflaterUtil;

import picdownload.MultiPicSwitch;

import detail.binding.CardView;
import detail.binding.ItemAdapter;

import selection.SelectionSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadPicAdapter extends ItemAdapter<DownloadPicModel> {
    /**
     * Context object shared by every card; its tag lookups are how a DownloadPicProvider gets
     * attached to these three fields.
     */
    public static class DownloadPicParams implements TagLookup {
        public QPhoto photo;
        public SelectionSet<DownloadPicModel> selectedTargets;
        public String downloadSource;

        @Override // service.registry.TagLookup
        public Object getObjectByTag(String str) {
            // A patched result wins. Otherwise only the "provider" tag yields an object, a new
            // DownloadPicProvider on each call, and any other tag gives null.
            Object apply = PatchProxy.applyOneRefs(str, this, DownloadPicParams.class, "1");
            if (apply != PatchProxyResult.class) {
                return apply;
            }
            if (str.equals("provider")) {
                return new DownloadPicProvider();
            }
            return null;
        }

        @Override // service.registry.TagLookup
        public Map<Class, Object> getObjectsByTag(String str) {
            Object apply = PatchProxy.applyOneRefs(str, this, DownloadPicParams.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Map) apply;
            }
            // Unlike getObjectByTag this never returns null: an unknown tag still yields a
            // one-entry map keyed by DownloadPicParams.class, with a null value.
            HashMap hashMap = new HashMap();
            if (str.equals("provider")) {
                hashMap.put(DownloadPicParams.class, new DownloadPicProvider());
            } else {
                hashMap.put(DownloadPicParams.class, null);
            }
            return hashMap;
        }
    }

    /**
     * Assigned only inside the constructor body, so it stays null when PatchProxy handles
     * construction; getItemViewType reads params.photo from it.
     */
    public DownloadPicParams params;

    public DownloadPicAdapter(@NonNull QPhoto qPhoto, SelectionSet<DownloadPicModel> selectedTargets,
                              String downloadSource) {
        // The body runs only when PatchProxy reports it did not handle the constructor; otherwise
        // params and items are left unset.
        if (!PatchProxy.applyVoidThreeRefs(qPhoto, selectedTargets, downloadSource, this, DownloadPicAdapter.class,
                "1")) {
            DownloadPicParams newParams = new DownloadPicParams();
            this.params = newParams;
            newParams.photo = qPhoto;
            newParams.selectedTargets = selectedTargets;
            newParams.downloadSource = downloadSource;
            // items wraps the single params object, and getExtraContexts returns this same list
            // for every position, so all cards share one params instance.
            this.items = ListUtils.newArrayList(new Object[]{newParams});
        }
    }

    public ArrayList<Object> items;

    @Override // detail.binding.ItemAdapter
    public ArrayList<Object> getExtraContexts(int position, CardView cardView) {
        return this.items;
    }

    @Override // detail.binding.ItemAdapter
    public CardView onCreatePresenterHolder(ViewGroup root, int viewType) {
        // Type 1 pairs the item presenter with CrashFileHelper, type 2 also adds SubPicPresenter,
        // and any other value, including 0, uses only the item presenter with a different layout
        // id. Types 1 and 2 each have their own extra PatchProxy hook, "5" and "4".
        Object apply = PatchProxy.applyObjectInt(DownloadPicAdapter.class, "3", this, root, viewType);
        if (apply != PatchProxyResult.class) {
            return (CardView) apply;
        }
        CardView cardView = null;
        if (viewType == 1) {
            Object apply2 = PatchProxy.applyOneRefs(root, this, DownloadPicAdapter.class, "5");
            if (apply2 != PatchProxyResult.class) {
                cardView = (CardView) apply2;
            } else {
                PresenterV2 presenterV2 = new PresenterV2();
                presenterV2.add(new DownloadPicItemPresenter());
                presenterV2.add(new CrashFileHelper());
                cardView = new CardView(LayoutInflaterUtil.inflate(root, 2131559199), presenterV2);
            }
            return cardView;
        } else if (viewType == 2) {
            Object apply3 = PatchProxy.applyOneRefs(root, this, DownloadPicAdapter.class, "4");
            if (apply3 != PatchProxyResult.class) {
                cardView = (CardView) apply3;
            } else {
                PresenterV2 presenterV22 = new PresenterV2();
                presenterV22.add(new DownloadPicItemPresenter());
                presenterV22.add(new CrashFileHelper());
                presenterV22.add(new SubPicPresenter());
                cardView = new CardView(LayoutInflaterUtil.inflate(root, 2131559199), presenterV22);
            }
            return cardView;
        } else {
            // Fallback for type 0 and for any value getItemViewType does not produce.
            Object apply4 = PatchProxy.applyOneRefs(root, this, DownloadPicAdapter.class, "6");
            if (apply4 != PatchProxyResult.class) {
                return (CardView) apply4;
            }
            PresenterV2 presenterV23 = new PresenterV2();
            presenterV23.add(new DownloadPicItemPresenter());
            return new CardView(LayoutInflaterUtil.inflate(root, 2131559225), presenterV23);
        }
    }

    @Override // detail.binding.ItemAdapter
    public int getItemViewType(int position) {
        // Returns 0 for a missing model or a non-atlas picture, 1 for an atlas when MultiPicSwitch
        // is off for the photo, and 2 for an atlas with the switch on and more than one sub-item.
        // An atlas with the switch on and zero or one sub-item, or a null sub-item list, falls
        // back to 0.
        Object apply = PatchProxy.applyInt(DownloadPicAdapter.class, "2", this, position);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        DownloadPicModel model = getItem(position);
        if (model == null) {
            return 0;
        }
        if (model.hasAtlas) {
            // Reads params.photo, so this depends on the constructor body having run.
            if (!MultiPicSwitch.isEnabled(this.params.photo)) {
                return 1;
            }
            List<DownloadPicModel> subItems = model.subItems;
            if (subItems != null && subItems.size() > 1) {
                return 2;
            }
        }
        return 0;
    }
}
