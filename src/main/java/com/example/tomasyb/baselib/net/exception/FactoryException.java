/*
 * Turns any Throwable from a request into an ApiException carrying a CodeException category and a
 * user-facing message, then into display text. analysisExcetpion tests exception types in a fixed
 * order and returns at the first match. handleError passes that result through an optional parse
 * of the body as a BaseResponse. In several cases the message depends on whether the device
 * currently reports a network connection.
 */
package com.example.tomasyb.baselib.net.exception;

import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class FactoryException {


    private static final String JSONException_MSG = "数据解析失败";
    private static final String HttpException_MSG = "网络异常,请检查网络连接";
    private static final String SocketTimeoutException_MSG = "连接超时";
    private static final String UnknownHostException_MSG = "无法解析该域名";
    private static final String ConnectException_MSG = "网络异常,请检查网络连接";


    public static ApiException analysisExcetpion(Throwable throwable) {
        // Checked before logging, so a null input yields an ApiException wrapping a fresh
        // NullPointerException.
        if (throwable == null) {
            return new ApiException(new NullPointerException());
        }

        LogUtils.e(throwable);

        ApiException ex = new ApiException(throwable);

        //RESTFULL异常
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                // The raw error body becomes the display message; if the response or its body is
                // null, or reading fails, the result is UNKNOWN_ERROR with that failure's message
                // and no responseCode set.
                String errorBody = httpException.response().errorBody().string();
                ex = new ApiException(httpException, CodeException.HTTP_ERROR, errorBody);
                ex.responseCode = httpException.code();
            } catch (IOException | NullPointerException e1) {
                ex = new ApiException(e1, CodeException.UNKNOWN_ERROR, e1.getMessage());
            }
            return ex;
        } else if (throwable instanceof HttpTimeException) {
            HttpTimeException httpTimeException = (HttpTimeException) throwable;
            ex.setCode(CodeException.RUNTIME_ERROR);
            ex.setDisplayMessage(httpTimeException.getMessage());
            return ex;

        } else if (throwable instanceof ConnectException) {
            // Tagged HTTP_ERROR, so handleError also attempts a BaseResponse parse on this fixed
            // text.
            ex.setCode(CodeException.HTTP_ERROR);
            ex.setDisplayMessage(ConnectException_MSG);
            return ex;

        } else if (throwable instanceof JSONException
                || throwable instanceof ParseException
                || throwable instanceof JsonSyntaxException ||
                throwable instanceof NumberFormatException) {
            ex.setCode(CodeException.JSON_ERROR);
            ex.setDisplayMessage(JSONException_MSG);
            return ex;

        } else if (throwable instanceof UnknownHostException) {
            ex.setCode(CodeException.UNKOWNHOST_ERROR);
            // The code stays UNKOWNHOST_ERROR either way; only the message changes, blaming the
            // connection when the device is offline.
            if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
                ex.setDisplayMessage(ConnectException_MSG);
            } else {
                ex.setDisplayMessage(UnknownHostException_MSG);
            }
            return ex;

        } else if (throwable instanceof SocketTimeoutException) {
            ex.setCode(CodeException.SOCKETTIMEOUT_ERROR);
            ex.setDisplayMessage(SocketTimeoutException_MSG);
            return ex;

        } else if (throwable instanceof NoRouteToHostException) {
            // Offline, only the message is replaced and the code stays whatever the ApiException
            // constructor assigned; online, a new exception takes the cause, NO_ROUTE_TO_HOST and
            // the original message.
            if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
                ex.setDisplayMessage(ConnectException_MSG);
            } else {
                ex = new ApiException(throwable.getCause(), CodeException.NO_ROUTE_TO_HOST, throwable.getMessage());
            }
            return ex;
        } else if (throwable instanceof ProxyException) {
                // A ProxyException's message is its fixed text, so that text becomes the display
                // message.
                return new ApiException(throwable.getCause(), CodeException.PROXY, throwable.getMessage());
        } else {
            ex.setCode(CodeException.UNKNOWN_ERROR);
            ex.setDisplayMessage("未知异常");
            // The online message is the throwable's own, which may be null; handleError then
            // returns null.
            if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
                ex.setDisplayMessage(ConnectException_MSG);
            } else {
                ex.setDisplayMessage(throwable.getMessage());
            }
            return ex;

        }
    }

    /**
     * @param throwable
     *
     * @return 错误信息
     */
    public static String handleError(Throwable throwable){
        // Classifies first, then applies the envelope extraction below.
        return handleError(analysisExcetpion(throwable));
    }

    /**
     * For an HTTP error whose body is the response envelope, its message; otherwise the display
     * message.
     */
    public static String handleError(ApiException apiException) {
        String msg = apiException.getDisplayMessage();
        if (apiException.getCode() == CodeException.HTTP_ERROR && msg != null) {
            try {
                BaseResponse response = new Gson().fromJson(msg, BaseResponse.class);
                if (response != null && response.getMessage() != null) {
                    return response.getMessage();
                }
            } catch (JsonSyntaxException ignored) {
                // not the envelope: the body text itself is shown
            }
        }
        return msg;
    }
}
