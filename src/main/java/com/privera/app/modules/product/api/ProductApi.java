/*
 * Declares the product-module HTTP endpoints as a Retrofit interface. Each method POSTs to a path
 * relative to the Retrofit client's base URL and returns an RxJava Observable of a response
 * wrapper. Single objects come back in ResultData, flat lists in ResultListData and paged lists in
 * ResultPageData, while calls that only report an outcome use a raw ResultData. Request objects
 * are sent as the body through @Body. Several endpoints share one request type, so changing such a
 * class changes the body of each of them.
 */
package com.privera.app.modules.product.api;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultListData;
import com.privera.app.base.ResultPageData;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.AreaResultVO;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.ItineraryBean;
import com.privera.app.modules.product.entity.ItineraryDetailsBean;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.privera.app.modules.product.entity.qo.AreaParamQo;
import com.privera.app.modules.product.entity.qo.FavoriteQo;
import com.privera.app.modules.product.entity.qo.HotelDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.entity.qo.ItineraryDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryEditQo;
import com.privera.app.modules.product.entity.qo.ItineraryQo;
import com.privera.app.modules.product.entity.qo.ProductListQo;
import com.privera.app.modules.product.entity.qo.ProductQo;
import com.privera.app.modules.product.entity.qo.UseraddFriendAutoQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * API访问接口
 *
 *
 */

public interface ProductApi {
    // 产品
    @POST("api/product/areaTypeList")
    Observable<ResultData<AreaResultVO>> getAreaTypeList();

    /**
     * Unlike the parameterless area-type call above, this one needs an AreaParamQo body and yields
     * a list wrapper rather than a single result.
     */
    @POST("api/product/areaList")
    Observable<ResultListData<AreaBean>> getAreaList(@Body AreaParamQo areaParamQo);

    /**
     * Shares FavoriteQo with cancelFavorite below, so both endpoints receive the same body shape.
     */
    @POST("api/favorite/add")
    Observable<ResultData> addFavorite(@Body FavoriteQo favoriteQo);

    @POST("api/product/hotelDetail")
    Observable<ResultData<HotelDetailsBean>> getHotelDetail(@Body HotelDetailsQo hotelDetailsQo);

    /**
     * ItineraryAddQo is also the body of removeProductFromItinerary.
     */
    @POST("api/travel/join")
    Observable<ResultData> joinItinerary(@Body ItineraryAddQo itineraryAddQo);

    @POST("api/travel/create")
    Observable<ResultData> createItinerary(@Body ItineraryCreateQo itineraryCreateQo);

    @POST("api/travel/detail")
    Observable<ResultData<ItineraryDetailsBean>> getItineraryDetail(@Body ItineraryDetailsQo itineraryDetailsQo);

    @POST("api/travel/update")
    Observable<ResultData> updateItinerary(@Body ItineraryEditQo itineraryEditQo);

    /**
     * Returns a ResultPageData, unlike the single-object travel calls around it.
     */
    @POST("api/travel/list")
    Observable<ResultPageData<ItineraryBean>> listItineraries(@Body ItineraryQo itineraryQo);

    /**
     * Product listing is paged in the same way as the itinerary list, through ResultPageData.
     */
    @POST("api/product/list")
    Observable<ResultPageData<ProductResultVO>> listProducts(@Body ProductListQo productListQo);

    @POST("api/product/detail")
    Observable<ResultData<ProductDetailsBean>> getProductDetail(@Body ProductQo productQo);

    @POST("api/im/user/autoAddFriend")
    Observable<ResultData> autoAddFriend(@Body UseraddFriendAutoQo friendAutoQo);

    @POST("api/favorite/cancel")
    Observable<ResultData> cancelFavorite(@Body FavoriteQo favoriteQo);
    @POST("api/travel/removePrd")
    Observable<ResultData> removeProductFromItinerary(@Body ItineraryAddQo itineraryAddQo);
    /**
     * Uses the same ItineraryDetailsQo body as getItineraryDetail.
     */
    @POST("api/travel/delete")
    Observable<ResultData> deleteItinerary(@Body ItineraryDetailsQo itineraryDetailsQo);
}
