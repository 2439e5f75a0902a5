/*
 * Retrofit interface with two POST calls: checkAppVersion sends an AppVersionQo as the request
 * body and yields version details, and fetchNoticeCount sends no body and yields the count as a
 * String, both wrapped in ResultData.
 */
package com.privera.app.modules.welcome.api;

import com.privera.app.base.ResultData;
import com.privera.app.modules.welcome.entity.AppVersionEntity;
import com.privera.app.modules.welcome.entity.qo.AppVersionQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainApiService {

    /**
     * 更新版本信息
     */
    @POST("api/app/appversion")
    Observable<ResultData<AppVersionEntity>> checkAppVersion(@Body AppVersionQo appVersionQo);

    /**
     * 获取通知数量
     */
    @POST("api/c/notice/count")
    Observable<ResultData<String>> fetchNoticeCount();
}
