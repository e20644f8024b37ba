package debug.api;

import io.reactivex.Observable;

import qp3.c_2;
import qp3.e_2;
import qp3.f_2;
import qp3.o_2;

public interface DebugService {

    /**
     * The strings in the field annotations are the names sent with the request; renaming the Java
     * parameters does not change them.
     */
    @e_2
    @o_2("n/video/debugView/report")
    Observable<gk3.f_2<String>> reportVideoDebugInfo(@c_2("reportType") String reportType,
                                              @c_2("reportValue") String reportValue);

    @e_2
    @o_2("n/video/debugView/info")
    Observable<gk3.f_2<Object>> getVideoDebugInfo(@c_2("photoId") String photoId,
                                           @c_2("transcodeType") String transcodeType);


    /**
     * This call and getPushInfo return the body as a plain String; getPushInfo's path, unlike the
     * others, starts with a slash and carries the rest prefix.
     */
    @f_2("n/system/recoDebugInfo")
    Observable<String> getRecoDebugInfo(@qp3.t_2("photoId") String photoId,
                                 @qp3.t_2("expTag") String expTag);

    //获取pushInfo
    @f_2("/rest/n/live/stat/pushInfo")
    Observable<String> getPushInfo(@qp3.t_2("liveStreamId") String liveStreamId);
}
