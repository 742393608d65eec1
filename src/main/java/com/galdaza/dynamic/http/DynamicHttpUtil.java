/*
 * Wraps the feed endpoints behind RxJava. The recommended, followed and newest feeds share one
 * private helper, and the per-user feed sends its own two keys; all four go through
 * MainHttpUtil.postList with DynamicBean as the element type and return an Observable of one page.
 * Liking is adapted from MainHttpUtil's callback style into an Observable, while publishing keeps
 * the plain callback. Request parameters are passed as alternating key and value arguments after
 * the service name.
 */
package com.galdaza.dynamic.http;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.dynamic.bean.DynamicBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 动态的网络请求(签名与参数的写法同 MainHttpUtil)
 */
public class DynamicHttpUtil {

    /** 推荐的动态 */
    public static Observable<List<DynamicBean>> getDynamicRecom(String orderBy, String followIds, String greetedIds, int p) {
        return getDynamics("App.Dynamic.getRecommendDynamics", orderBy, followIds, greetedIds, p);
    }

    /** 关注的人的动态 */
    public static Observable<List<DynamicBean>> getDynamicFollow(String orderBy, String followIds, String greetedIds, int p) {
        return getDynamics("App.Dynamic.getAttentionDynamic", orderBy, followIds, greetedIds, p);
    }

    /** 最新的动态 */
    public static Observable<List<DynamicBean>> getDynamicNew(String orderBy, String followIds, String greetedIds, int p) {
        return getDynamics("App.Dynamic.getNewDynamic", orderBy, followIds, greetedIds, p);
    }

    /** 某个用户的动态 */
    public static Observable<List<DynamicBean>> getUserDynamics(String touid, int p) {
        // Sends only touid and the page number p, with no ordering or id filters.
        return MainHttpUtil.postList(DynamicBean.class, "App.Dynamic.getHomeDynamic", "touid", touid, "p", p);
    }

    /**
     * The three general feeds differ only in service name; each sends order_by, follow_ids,
     * greeted_ids and p as key/value pairs in that order.
     */
    private static Observable<List<DynamicBean>> getDynamics(String service, String orderBy, String followIds, String greetedIds, int p) {
        return MainHttpUtil.postList(DynamicBean.class, service, "order_by", orderBy, "follow_ids", followIds,
                "greeted_ids", greetedIds, "p", p);
    }

    /**
     * 点赞或取消点赞，发出之后的状态：1 已赞，0 未赞
     */
    public static Observable<Integer> dynamicAddLike(String dynamicId) {
        // Observable.create runs the body once per subscriber, so subscribing twice sends the like
        // request twice.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                MainHttpUtil.post("App.Dynamic.addLike", "dynamicAddLike", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Success needs code 0 and at least one info entry; info[0] is parsed as a
                        // JSON object and its islike value becomes the single item, followed by
                        // completion.
                        if (code == 0 && info != null && info.length > 0) {
                            emitter.onNext(JSON.parseObject(info[0]).getIntValue("islike"));
                            emitter.onComplete();
                        } else {
                            // Any other reply fails with the server's msg as the error text;
                            // tryOnError skips delivery instead of routing to RxJava's global
                            // handler when the subscriber has already disposed.
                            emitter.tryOnError(new IllegalStateException(msg));
                        }
                    }

                    @Override
                    public void onError() {
                        emitter.tryOnError(new IllegalStateException("dynamicAddLike"));
                    }
                }, "dynamicid", dynamicId);
            }
        });
    }

    /** 发布动态 */
    public static void publishDynamic(String content, String thumbs, HttpCallback callback) {
        // type is always sent as 1, and thumbs goes out as a single string value under the thumb
        // key.
        MainHttpUtil.post("App.Dynamic.setDynamic", "publishDynamic", callback, "title", content, "thumb", thumbs, "type", 1);
    }

}
