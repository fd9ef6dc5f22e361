/*
 * Cache contract whose read, write and clear operations each return an RxJava Observable, with
 * entries addressed by string key.
 */
package com.evrimex.smartmedicinebox.http.interceptor.cache;

import rx.Observable;

public interface ICacheManager {
    <T> Observable<T> readFromCache(String key);
    Observable<String> writeToCache(String key, String jsonString);
    Observable<Boolean> clearAllCache();
    Observable<String> clearCacheByKey(String key);
}
