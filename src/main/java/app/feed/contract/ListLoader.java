/*
 * Service contract that loads one page of a typed list as an Observable.
 */
package app.feed.contract;

import io.reactivex.Observable;

import java.util.List;

import plugin3.Service2;

/**
 * 信息流加载器
 */
public interface ListLoader extends Service2 {
    Observable<List<Object>> loadList(int page, String type);
}
