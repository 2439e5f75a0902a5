/*
 * Subclasses supply onNext and onErrorResult, while onSubscribe and onComplete do nothing. Only an
 * HttpException gets its body parsed. Other errors that are not IOExceptions print a stack trace
 * before reporting null, and printError can be overridden to handle transport failures separately.
 */
package com.privera.app.base;

import android.content.Context;

import com.google.gson.Gson;
import com.privera.app.R;
import com.privera.app.core.mvp.IPresenter;
import com.privera.app.core.utils.AppUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * 描述: 请求的观察者. 服务器回答了错误 (HTTP 错误状态, 带或不带 ResultData 结构) → onErrorResult
 * (没有可读的结构时参数为 null); 网络/传输失败 → printError, 默认也交给 onErrorResult(null).
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected final IPresenter mPresenter;

    public BaseObserver(IPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onErrorResult(parseErrorBody((HttpException) e));
        } else if (e instanceof IOException) {
            printError(e);
        } else {
            e.printStackTrace();
            onErrorResult(null);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Receives the server's error envelope, or null when nothing readable came back.
     */
    protected abstract void onErrorResult(ResultData resultData);

    protected void printError(Throwable e) {
        onErrorResult(null);
    }

    /**
     * Shows the network_error toast; a null context is ignored.
     */
    protected void postNetworkError(Context context) {
        if (context != null) {
            AppUtils.makeText(context, R.string.network_error);
        }
    }

    /**
     * Parses the error body with a new Gson into a raw ResultData. A missing body, a read failure
     * or bad JSON all give null instead of throwing.
     */
    private static ResultData parseErrorBody(HttpException e) {
        try {
            ResponseBody body = e.response().errorBody();
            return body == null ? null : new Gson().fromJson(body.string(), ResultData.class);
        } catch (Exception parseError) {
            return null;
        }
    }
}
