/*
 * Holds the collaborators shared by the slide services and hands out one service per string key.
 * getService creates each service lazily on its first request and caches it in a field, so later
 * calls with the same key return the same instance. DataSourceService and PlayService receive the
 * same pager, adapter and swipe presenter, so they act on the same pager state. An unknown key
 * returns null.
 */
package app.slide;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import slideadapter.SlidePhotoAdapter;
import androidx.annotation.NonNull;
import app.list.ProfileFeedDataSourceManager;
import filter.PhotoFilter;
import slide.refresh.SlideRefreshController;
import slidepage.SlidePagePresenter;

/**
 * 서비스 유형별 객체 생성.
 * id = kwai_data_source_service: DataSource 접근 {@link DataSourceService}
 * id = kwai_play_service: 재생 서비스 {@link PlayService}
 * id = kwai_pull_to_refresh_service: 당겨서 새로고침 기능 {@link PullToRefreshService}
 * id = Kwai_slide_logger_service: 로그 서비스 {@link SlideLoggerService}
 */
public final class ServiceFactory {

    // 스와이프 제어
    public SlidePagePresenter switchHandler;
    // adapter
    public SlidePhotoAdapter adapter;
    // KwaiGrootViewPager
    public KwaiGrootViewPager viewPager;
    // DataSource 관리 설정
    public ProfileFeedDataSourceManager sourceConfig;
    // 필터
    public PhotoFilter photoFilter;
    // 새로고침 제어
    public SlideRefreshController pageHelper;
    // dataSource service
    public DataSourceService dataSourceService;
    // pullToRefresh service
    public PullToRefreshService pullToRefreshService;
    // play service
    public PlayService playService;
    // logger service
    public SlideLoggerService slideLoggerService;

    /**
     * @param viewPager       KwaiGrootViewPager
     * @param sourceConfig    소스 설정
     * @param photoFilter     필터
     * @param adapter         Adapter {@link SlidePhotoAdapter}
     * @param pageHelper      새로고침 제어
     * @param switchHandler   스와이프 제어
     */
    public ServiceFactory(@NonNull final KwaiGrootViewPager viewPager,
                          @NonNull final ProfileFeedDataSourceManager sourceConfig,
                          @NonNull final PhotoFilter photoFilter,
                          @NonNull final SlidePhotoAdapter adapter,
                          @NonNull final SlideRefreshController pageHelper,
                          @NonNull final SlidePagePresenter switchHandler) {
        // When PatchProxy handles construction, the fields stay unassigned and are later passed as
        // they are to every service this factory builds.
        if (PatchProxy.isSupport(ServiceFactory.class) && PatchProxy.applyVoid(new Object[]{viewPager, sourceConfig, photoFilter, adapter, pageHelper, switchHandler}, this, ServiceFactory.class, "1")) {
            return;
        }
        this.photoFilter = photoFilter;
        this.sourceConfig = sourceConfig;
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.pageHelper = pageHelper;
        this.switchHandler = switchHandler;
    }

    public Object getService(String key) {
        // A result other than the PatchProxyResult.class sentinel is returned instead of any
        // service lookup.
        Object result = PatchProxy.applyOneRefs(key, this, ServiceFactory.class, "2");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // The switch is case-sensitive and the logger key starts with a capital K, so callers must
        // match it exactly; a null key throws NullPointerException here.
        switch (key) {
            case "kwai_data_source_service": {
                // Each case first asks PatchProxy with its own id; if that returns true, creation
                // is skipped and the field is returned as it stands, possibly null.
                if (!PatchProxy.applyVoid(this, ServiceFactory.class, "3") && this.dataSourceService == null) {
                    // Creation happens only while the field is null, so the service is built once
                    // per factory and reused afterwards.
                    this.dataSourceService = new DataSourceService(this.viewPager, this.sourceConfig, this.adapter, this.photoFilter, this.pageHelper, this.switchHandler);
                }
                return this.dataSourceService;
            }
            case "kwai_pull_to_refresh_service": {
                if (!PatchProxy.applyVoid(this, ServiceFactory.class, "4") && this.pullToRefreshService == null) {
                    this.pullToRefreshService = new PullToRefreshService(this.pageHelper);
                }
                return this.pullToRefreshService;
            }
            case "kwai_play_service": {
                if (!PatchProxy.applyVoid(this, ServiceFactory.class, "6") && this.playService == null) {
                    this.playService = new PlayService(this.viewPager, this.adapter, this.switchHandler);
                }
                return this.playService;
            }
            case "Kwai_slide_logger_service": {
                if (!PatchProxy.applyVoid(this, ServiceFactory.class, "5") && this.slideLoggerService == null) {
                    this.slideLoggerService = new SlideLoggerService(this.switchHandler);
                }
                return this.slideLoggerService;
            }
            default:
                // An unrecognized key returns null, so callers must check before casting.
                return null;
        }
    }
}
