/*
 * Declares the user module's HTTP endpoints as a Retrofit service interface, and Retrofit
 * generates its implementation. Each method is a POST to a path relative to the client's base URL.
 * The request object passed with @Body is serialized by whatever converter the Retrofit instance
 * is built with. The three methods without parameters (getUserInfo, cancelBindWx and
 * getCountryList) send no body. Every call returns an RxJava Observable of a response wrapper
 * typed as ResultData, ResultPageData or ResultListData. Several model interfaces in the contract
 * package declare methods with the same names and return types as these.
 */
package com.privera.app.modules.user.api;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultListData;
import com.privera.app.base.ResultPageData;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.privera.app.modules.product.entity.qo.ProductResultQo;
import com.privera.app.modules.user.entity.SmsCountryEntity;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.WxLoginEntity;
import com.privera.app.modules.user.entity.qo.CheckSmsCaptchaQo;
import com.privera.app.modules.user.entity.qo.CloseAccountQo;
import com.privera.app.modules.user.entity.qo.FeedbackQo;
import com.privera.app.modules.user.entity.qo.LoginUserQo;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.entity.qo.SmsLoginQo;
import com.privera.app.modules.user.entity.qo.SmsQo;
import com.privera.app.modules.user.entity.qo.UpdateUserQo;
import com.privera.app.modules.user.entity.qo.UserHomeQo;
import com.privera.app.modules.user.entity.qo.WxBindMobileQo;
import com.privera.app.modules.user.entity.qo.WxLoginQo;
import com.privera.app.modules.user.entity.qo.oneClickLoginQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Six methods return a bare ResultData: checkSmsCaptcha, applyCloseAccount, submitFeedback,
 * editPassword, sendSmsCaptcha and register. Their payload has no compile-time type, while every
 * other method names the entity its payload decodes to. register and editPassword take the same
 * ResetpwdQo, and wxLogin and bindWx both take WxLoginQo, so changing either request type affects
 * two endpoints. Observables from Retrofit's RxJava adapter are cold: nothing is sent until
 * subscription, and each new subscription sends the request again.
 */
public interface UserApi {

    /**
     * 会员信息
     *
     * @return
     */
    @POST("api/user/userInfo")
    Observable<ResultData<UserEntity>> getUserInfo();

    /**
     * 收藏列表
     *
     * @return
     */
    @POST("api/favorite/list")
    Observable<ResultPageData<RouteDetailsBean>> getFavoriteList(@Body ProductResultQo params);

    /**
     * 验证验证码
     *
     * @return
     */
    @POST("api/sms/checkSmsCaptcha")
    Observable<ResultData> checkSmsCaptcha(@Body CheckSmsCaptchaQo params);

    /**
     * 申请注销
     *
     * @return
     */
    @POST("api/user/closeAccountApply")
    Observable<ResultData> applyCloseAccount(@Body CloseAccountQo params);

    /**
     * 反馈
     *
     * @return
     */
    @POST("api/user/feedback")
    Observable<ResultData> submitFeedback(@Body FeedbackQo params);

    /**
     * 登录
     *
     * @param params
     * @return
     */
    @POST("api/user/login")
    Observable<ResultData<UserEntity>> login(@Body LoginUserQo params);

    /**
     * 重置密码
     *
     * @param params
     * @return
     */
    @POST("api/user/editPassword")
    Observable<ResultData> editPassword(@Body ResetpwdQo params);

    /**
     * 短信登录
     *
     * @param params
     * @return
     */
    @POST("api/user/captchaLogin")
    Observable<ResultData<UserEntity>> captchaLogin(@Body SmsLoginQo params);

    /**
     * 发送验证码
     *
     * @param params
     * @return
     */
    @POST("api/sms/sendSmsCaptcha")
    Observable<ResultData> sendSmsCaptcha(@Body SmsQo params);

    /**
     * 修改用户信息
     *
     * @param params
     * @return
     */
    @POST("api/user/editUserInfo")
    Observable<ResultData<UserEntity>> editUserInfo(@Body UpdateUserQo params);

    /**
     * 用户
     *
     * @return
     */
    @POST("api/c/userindex/info")
    Observable<ResultData<UserEntity>> getUserHomeInfo(@Body UserHomeQo params);

    /**
     * 微信绑定手机号
     *
     * @return
     */
    @POST("api/user/wxBindMobile")
    Observable<ResultData<UserEntity>> wxBindMobile(@Body WxBindMobileQo params);

    /**
     * 微信登录
     *
     * @return
     */
    @POST("api/user/wxLogin")
    Observable<ResultData<WxLoginEntity>> wxLogin(@Body WxLoginQo params);

    /**
     * 一健登录
     *
     * @return
     */
    @POST("api/user/oneClickLogin")
    Observable<ResultData<UserEntity>> oneClickLogin(@Body oneClickLoginQo params);

    /**
     * 取消绑定微信
     *
     * @return
     */
    @POST("api/user/cancelBindWx")
    Observable<ResultData<UserEntity>> cancelBindWx();

    /**
     * 注册
     *
     * @param params
     * @return
     */
    @POST("api/user/c/registe")
    Observable<ResultData> register(@Body ResetpwdQo params);

    /**
     * 绑定微信
     *
     * @return
     */
    @POST("api/user/bindWx")
    Observable<ResultData<UserEntity>> bindWx(@Body WxLoginQo params);

    /**
     * 区域码列表
     *
     * @return
     */
    @POST("api/sms/countryList")
    Observable<ResultListData<SmsCountryEntity>> getCountryList();
}
