/*
 * Declares the Retrofit endpoints for the question-and-answer module. Each method POSTs its query
 * object as the request body and returns an RxJava Observable that emits the server's wrapped
 * response, either a page of history entries or a single content item.
 */
package com.privera.app.modules.qa.api;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.modules.qa.entity.QaContentBean;
import com.privera.app.modules.qa.entity.QaHistoryBean;
import com.privera.app.modules.qa.entity.qo.QaHistoryQo;
import com.privera.app.modules.qa.entity.qo.QaQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QaApi {

    /**
     * 加载问答历史
     */
    @POST("api/qa/history")
    Observable<ResultPageData<QaHistoryBean>> loadHistory(@Body QaHistoryQo qo);

    /**
     * 加载问答内容
     */
    @POST("api/qa/get")
    Observable<ResultData<QaContentBean>> loadContent(@Body QaQo qo);
}
