/*
 * Wraps the order submission requests as RxJava observables backed by OrderApi from the repository
 * manager. createOrder yields an OrderCreateResultVO, whose order id can then go into requestWxPay
 * to fetch payment information. Each method calls the service at once, wraps the returned
 * Observable in Observable.just, and flatMaps it straight back out, so subscribers see the
 * service's own emissions and errors.
 */
package com.privera.app.modules.order.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.order.api.OrderApi;
import com.privera.app.modules.order.contract.SubmitContract;
import com.privera.app.modules.order.entity.OrderCreateResultVO;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderCreateQo;
import com.privera.app.modules.order.entity.qo.OrderIdQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SubmitOrdersModel extends BaseModel implements SubmitContract.Model {
	@Inject
	public SubmitOrdersModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<ResultData<OrderCreateResultVO>> createOrder(OrderCreateQo orderCreateQo) {
		// The service's createOrder is called when this method runs; the Observable it returns
		// waits for a subscriber before it emits.
		return Observable.just(mRepositoryManager
				.obtainRetrofitService(OrderApi.class)
				.createOrder(orderCreateQo))
		.flatMap(new Function<Observable<ResultData<OrderCreateResultVO>>, ObservableSource<ResultData<OrderCreateResultVO>>>()
		{
			@Override
			public ObservableSource<ResultData<OrderCreateResultVO>> apply(Observable<ResultData<OrderCreateResultVO>> observable)
					throws Exception {
				// Identity mapping, so the result emits exactly what the create call emits, and an
				// error from it ends the stream.
				return observable;
			}
		});

	}

	@Override
	public Observable<ResultData<WxPayInfoBean>> requestWxPay(OrderIdQo orderIdQo) {
		// Takes an order id query, so it needs an id such as the one returned by createOrder.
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
