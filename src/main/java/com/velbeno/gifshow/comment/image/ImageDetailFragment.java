package com.velbeno.gifshow.comment.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import app.comment.adapter.ImagePreviewAdapter;
import app.comment.preview.ImageIndexPresenter;
import app.comment.preview.ImagePreviewPresenter;
import app.comment.preview.ImagePreviewPresenter2;
import app.comment.preview.ImagePreviewPresenter3;
import app.comment.preview.ImageSavePresenter;
import app.imagezoom.ZoomItemMapper;
import detail.ImageDetailItem;
import imagepreview.ImageDetailParams;
import io.reactivex.subjects.PublishSubject;
import preview.PreviewModel;

/**
 * The preview pager with its presenters. They share the params and the subjects below under the
 * IMAGES_PREVIEW_* names they inject; each page gets an ImagePreviewPresenter3 bound to its model.
 * A preview opened from the editor (source type 1) gets the delete bar, others the save button.
 */
public class ImageDetailFragment extends BaseFragment {
    public final Map<String, Object> callerContext = new HashMap<>();
    public ImageDetailParams params;
    public PreviewViewPager viewPager;
    public PresenterV2 presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comment_image_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        params = ImageDetailParams.fromBundle(getArguments());
        if (params == null) {
            requireActivity().finish();
            return;
        }
        callerContext.put("IMAGES_PREVIEW_FRAGMENT", this);
        callerContext.put("IMAGES_PREVIEW_PARAMS", params);
        callerContext.put("IMAGES_PREVIEW_ACTIONBAR_SHOW", PublishSubject.create());
        callerContext.put("IMAGES_PREVIEW_MENU_SHOW", PublishSubject.create());
        callerContext.put("IMAGES_PREVIEW_SET_RESULT", PublishSubject.create());
        callerContext.put("IMAGES_PREVIEW_IMAGE_ENTER", PublishSubject.create());
        callerContext.put("IMAGES_PREVIEW_ANIM_STATE", PublishSubject.create());
        callerContext.put("IMAGES_PREVIEW_FULL_SCREEN", PublishSubject.create());

        viewPager = view.findViewById(R.id.view_pager);
        PageAdapter adapter = new PageAdapter();
        adapter.items.addAll(params.items);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(params.currentIndex, false);

        presenter = new PresenterV2();
        presenter.add(params.sourceType == 1 ? new ImagePreviewPresenter() : new ImageSavePresenter());
        presenter.add(new ImagePreviewPresenter2());
        presenter.add(new ImageIndexPresenter());
        presenter.setActivity(requireActivity());
        presenter.create(view);
        presenter.bind(callerContext);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }

    /**
     * One page per image: the zoom view and its progress, run by an ImagePreviewPresenter3.
     */
    public class PageAdapter extends ImagePreviewAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.comment_image_detail_page, container, false);
            ImageDetailItem item = items.get(position);
            PreviewModel model = (PreviewModel) ZoomItemMapper.INSTANCE.apply(item);
            // The full image loads first; the thumbnail stands in while it loads or when it is missing.
            model.imageUri = model.uri;
            model.thumbUri = model.backupUri;
            model.position = position;
            PresenterV2 pagePresenter = new ImagePreviewPresenter3();
            pagePresenter.setActivity(requireActivity());
            pagePresenter.create(page);
            pagePresenter.bind(model, viewPager, callerContext);
            page.setTag(pagePresenter);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View page = (View) object;
            if (page.getTag() instanceof PresenterV2) {
                ((PresenterV2) page.getTag()).destroy();
            }
            container.removeView(page);
        }
    }
}
