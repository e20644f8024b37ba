package app.feed.contract;

import hm3.t_2;

import java.util.List;

import plugin3.Service2;

/**
 * 信息流加载器
 */
public interface ListLoader extends Service2 {
    /**
     * Items are typed Object, so callers must cast each element.
     */
    t_2<List<Object>> loadList(int page, String type);
}
