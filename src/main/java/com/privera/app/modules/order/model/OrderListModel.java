/*
 * Wraps order list requests as RxJava observables backed by OrderApi from the repository manager.
 * Each method gets the service, calls it with the query object, wraps the returned Observable in
 * Observable.just, and flatMaps it straight back out. Subscribers therefore see exactly the
 * service's emissions and errors. Apart from the repository manager held by BaseModel, the class
 * keeps no state.
 */
package com.privera.app.modules.order.model;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.order.api.OrderApi;
import com.privera.app.modules.order.contract.ListContract;
import com.privera.app.modules.order.entity.OrderListBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.order.entity.qo.OrderListQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class OrderListModel extends BaseModel implements ListContract.Model {
	@Inject
	public OrderListModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<ResultPageData<OrderListBean>> queryList(OrderListQo orderListQo) {
		// Unlike the single-result calls, this emits a ResultPageData of OrderListBean items,
		// built from the paging fields in orderListQo.
		return Observable.just(mRepositoryManager
				.obtainRetrofitService(OrderApi.class)
				.queryList(orderListQo))
		.flatMap(new Function<Observable<ResultPageData<OrderListBean>>, ObservableSource<ResultPageData<OrderListBean>>>()
		{
			@Override
			public ObservableSource<ResultPageData<OrderListBean>> apply(Observable<ResultPageData<OrderListBean>> observable)
					throws Exception {
				// Returning the inner observable unchanged makes the chain behave like the service
				// observable itself, errors included.
				return observable;
			}
		});
	}


	@Override
	public Observable<ResultData> deleteOrder(OrderIdQo orderIdQo) {
		// The service call happens when deleteOrder is invoked; only the Observable it returns
		// waits for a subscriber.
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
		// Same pattern as deleteOrder, calling the service's cancelOrder with an order id query.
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
		// Emits the payment information for the given order as a WxPayInfoBean inside ResultData.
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
}
