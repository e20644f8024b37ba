package demo;

import com.kwai.library.groot.slide.demo.DemoVideoFragment;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.velbeno.gifshow.entity.QPhoto;

import slidepresenter.GrootPresenter;

/**
 * Each item of the slide demo is a DemoVideoFragment that shows its photo.
 */
public class DemoSourceFactory implements GrootPresenter.ItemFactory {

    @Override
    public GrootBaseFragment createFragment(QPhoto item) {
        DemoVideoFragment fragment = new DemoVideoFragment();
        fragment.getItemData().put(QPhoto.class, item);
        return fragment;
    }
}
