/*
 * Shows a loading image in a Fresco SimpleDraweeView held by the base LoadingView. createView must
 * run first, because it stores the view that every other method reads; hide, showFile and
 * showResource each throw YodaException with code 125002 while no view is held. showFile loads a
 * local file through a drawee controller that reports to FrescoControllerListener. showResource
 * loads an Android resource id through an image request that reports to FrescoRequestListener.
 * hide detaches the image and drops the view reference.
 */
package yoda.page;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.yoda.bridge.YodaException;

import java.io.File;

import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment2;
import fileutil.FileChecker;
import yoda.loading.LoadingView;

public final class FrescoLoadingView extends LoadingView {

    @Override
    public void hide() throws YodaException {
        if (getView() == null) {
            throw new YodaException(125002,
                    "The loading view is null - fresco.");
        }
        SimpleDraweeView loadingImageView = (SimpleDraweeView) this.getView();
        if (loadingImageView != null) {
            loadingImageView.setController(null);
        }
        SimpleDraweeView loadingImageView2 = (SimpleDraweeView) this.getView();
        if (loadingImageView2 != null) {
            loadingImageView2.setVisibility(View.GONE);
        }
        this.setView(null);
    }

    @Override
    public void showFile(@Nullable File file) throws YodaException {
        // The view check comes first, so a missing view is reported even when the file is also
        // null or invalid; FileChecker decides what counts as invalid.
        if (getView() == null) {
            throw new YodaException(125002,
                    "The loading view is null - fresco.");
        }
        if (file == null || FileChecker.isInvalid(file)) {
            throw new YodaException(125002,
                    "The loading file is invalid - fresco.");
        }

        Uri imageUri = Uri.fromFile(file);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(imageUri);
        // Auto-play starts animated files such as GIF or WebP as soon as they load; results go to
        // FrescoControllerListener, which only logs them.
        builder.setAutoPlayAnimations(true);
        builder.setControllerListener(new FrescoControllerListener());
        AbstractDraweeController controller = builder.build();
        // The hierarchy is built from the resources of the context held by AppEnvironment2, not
        // the view's own context; FIT_CENTER fits the whole image inside the view without cropping
        // and keeps its aspect ratio.
        GenericDraweeHierarchyBuilder hierarchyBuilder = GenericDraweeHierarchyBuilder.newInstance(AppEnvironment2.INSTANCE.getContext()
                .getResources());
        hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        GenericDraweeHierarchy hierarchy = hierarchyBuilder.build();
        SimpleDraweeView loadingImageView = (SimpleDraweeView) this.getView();
        if (loadingImageView != null) {
            loadingImageView.setHierarchy(hierarchy);
        }
        SimpleDraweeView loadingImageView2 = (SimpleDraweeView) this.getView();
        if (loadingImageView2 != null) {
            loadingImageView2.setController(controller);
        }
        SimpleDraweeView loadingImageView3 = (SimpleDraweeView) this.getView();
        if (loadingImageView3 != null) {
            loadingImageView3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View createView(final Context context) {
        // Replaces any held view with a new drawee view; the returned object is the one later
        // calls cast and use.
        this.setView(new SimpleDraweeView(context));
        return (SimpleDraweeView) this.getView();
    }

    @Override
    public void showResource(int id, @Nullable String type) throws YodaException {
        if (getView() == null) {
            throw new YodaException(125002,
                    "The loading view is null - fresco.");
        }
        // Fresco resolves the resource id itself, and FrescoRequestListener only logs the result.
        // No hierarchy is set here, so the view keeps whatever hierarchy it already has, including
        // one set by an earlier showFile.
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithResourceId(id);
        builder.setRequestListener(new FrescoRequestListener());
        ImageRequest imageRequest = builder.build();
        SimpleDraweeView loadingImageView = (SimpleDraweeView) this.getView();
        if (loadingImageView != null) {
            loadingImageView.setImageRequest(imageRequest);
        }
        loadingImageView = (SimpleDraweeView) this.getView();
        if (loadingImageView != null) {
            loadingImageView.setVisibility(View.VISIBLE);
        }
    }
}
