package demo;

import com.google.common.base.Predicate;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kwai.framework.model.user.User;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.kwai.library.slide.base.pagelist.DefaultPageList;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import paging.LoadListener;
import slidepresenter.GrootPresenter;

/**
 * The slide demo's data: the page list's photos that the media filter lets through, and the demo
 * edits (refresh, add, delete, replace), told to the slide presenter as they happen.
 */
public class DemoDataController implements GrootPresenter.DataSource {
    public final DefaultPageList pageList;
    public final Predicate<QPhoto> predicate;
    public final SlideMediaType mediaType;
    public final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    public int nextId = 1;

    public DemoDataController(DefaultPageList pageList, Predicate<QPhoto> predicate, SlideMediaType mediaType) {
        this.pageList = pageList;
        this.predicate = predicate;
        this.mediaType = mediaType;
        pageList.registerListener(new LoadListener() {
            @Override
            public void onFinishLoading(boolean firstPage, boolean fromLocal) {
                notifyChanged();
            }
        });
    }

    @Override
    public List<QPhoto> getItems() {
        List<QPhoto> items = new ArrayList<>();
        for (QPhoto photo : pageList.getItems()) {
            if (predicate.apply(photo)) {
                items.add(photo);
            }
        }
        return items;
    }

    @Override
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    @Override
    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    /** Loads the list; a refresh starts again from its first page. */
    public void load(boolean refresh) {
        if (refresh) {
            pageList.onRefresh();
        } else {
            pageList.load();
        }
    }

    /** A new demo video by a demo author, numbered in the order made. */
    public QPhoto newDemoPhoto() {
        VideoFeed feed = new VideoFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "demo" + nextId;
        feed.mUser = new User("demo_user" + nextId, "Demo " + nextId);
        nextId++;
        return new QPhoto(feed);
    }

    public void add(QPhoto photo) {
        pageList.add(photo);
        notifyChanged();
    }

    public void remove(int position) {
        List<QPhoto> items = getItems();
        if (position >= 0 && position < items.size()) {
            pageList.remove(items.get(position));
            notifyChanged();
        }
    }

    public void replace(int position, QPhoto photo) {
        List<QPhoto> items = getItems();
        if (position >= 0 && position < items.size()) {
            pageList.set(pageList.indexOf(items.get(position)), photo);
            notifyChanged();
        }
    }
}
