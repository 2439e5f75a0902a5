/*
 * Turns order detail requests into RxJava observables backed by services from the repository
 * manager. Each method fetches a service interface, OrderApi or ProductApi for adding a friend,
 * and calls it with the query object. Observable.just wraps the Observable returned by the
 * service, and flatMap unwraps it again, so subscribers get the service's own emissions and
 * errors. No state is kept beyond the repository manager handed to BaseModel.
 */
package com.privera.app.modules.order.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.order.api.OrderApi;
import com.privera.app.modules.order.contract.OrderContract;
import com.privera.app.modules.order.entity.OrderDetailBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.qo.UseraddFriendAutoQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderContract.Model {
	@Inject
	public OrderDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<ResultData<OrderDetailBean>> queryDetail(OrderIdQo orderIdQo) {
		// The service method is called right away, when queryDetail runs; Observable.just only
		// holds the Observable it returns until someone subscribes.
		return Observable.just(mRepositoryManager
				.obtainRetrofitService(OrderApi.class)
				.queryDetail(orderIdQo))
		.flatMap(new Function<Observable<ResultData<OrderDetailBean>>, ObservableSource<ResultData<OrderDetailBean>>>()
		{
			@Override
			public ObservableSource<ResultData<OrderDetailBean>> apply(Observable<ResultData<OrderDetailBean>> observable)
					throws Exception {
				// Identity mapping, so the result emits exactly what the service observable emits,
				// and an error from it ends the returned stream.
				return observable;
			}
		});
	}

	@Override
	public Observable<ResultData> deleteOrder(OrderIdQo orderIdQo) {
		// Same wrap-and-unwrap pattern as queryDetail; the untyped ResultData carries no specific
		// payload type.
		return Observable.just(mRepositoryManager
				.obtainRetrofitService(OrderApi.class)
				.deleteOrder(orderIdQo))
		.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>()
		{
			@Override
			public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
				return observable;
			}
		});
	}

	@Override
	public Observable<ResultData> cancelOrder(OrderIdQo orderIdQo) {
		// Built like deleteOrder, but calls the service's cancelOrder with the same kind of order
		// id query.
		return Observable.just(mRepositoryManager
				.obtainRetrofitService(OrderApi.class)
				.cancelOrder(orderIdQo))
		.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>()
		{
			@Override
			public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
				return observable;
			}
		});
	}

	@Override
	public Observable<ResultData<WxPayInfoBean>> requestWxPay(OrderIdQo orderIdQo) {
		// Requests payment information for the order and emits it as a WxPayInfoBean inside
		// ResultData.
		return Observable.just(mRepositoryManager
				.obtainRetrofitService(OrderApi.class)
				.requestWxPay(orderIdQo))
				.flatMap(new Function<Observable<ResultData<WxPayInfoBean>>, ObservableSource<ResultData<WxPayInfoBean>>>()
				{
					@Override
					public ObservableSource<ResultData<WxPayInfoBean>> apply(Observable<ResultData<WxPayInfoBean>> observable) throws Exception {
						return observable;
					}
				});
	}

	@Override
	public Observable<ResultData> addFriendAuto(UseraddFriendAutoQo useraddFriendAutoQo) {
		// Uses ProductApi rather than OrderApi, so this request goes through the product service
		// interface with its own query type.
		return Observable.just(mRepositoryManager
				.obtainRetrofitService(ProductApi.class)
				.autoAddFriend(useraddFriendAutoQo))
				.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>()
				{
					@Override
					public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
						return observable;
					}
				});
	}

}
