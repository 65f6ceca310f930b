/*
 * Subscribes recorder observers to Observables that emit envelopes or fail, and writes each
 * callback into calls as a string. One comparison of that list then checks which callbacks ran,
 * what they received and in what order.
 */
package com.example.tomasyb.baselib.net.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.example.tomasyb.baselib.R;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * DefaultObserver: every answer reaches onSuccess, failures reach onFail with the text to show,
 * onFinish follows either, and an HTTP 401 offers the "log in again" dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DefaultObserverTest {

    /**
     * JUnit makes a new test instance for each method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * onFail and onFinish call super before recording, so DefaultObserver's own work in those
     * methods still runs.
     */
    private DefaultObserver<String> recorder() {
        return new DefaultObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                calls.add("success " + response.getCode() + " " + response.getData());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                calls.add("fail " + msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                calls.add("finish");
            }
        };
    }

    /**
     * Parsing into the raw class leaves the data type erased, so Gson gives a JSON string as a
     * String; the cast to BaseResponse<String> is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static BaseResponse<String> envelope(String json) {
        return new Gson().fromJson(json, BaseResponse.class);
    }

    @Test
    public void answerWithAnyCodeGoesToOnSuccessThenOnFinish() {
        // Code 3 still lands in onSuccess, with null data because the second envelope has no data
        // field; completion after both items gives the single finish.
        Observable.just(envelope("{\"code\":0,\"data\":\"a\"}"), envelope("{\"code\":3,\"message\":\"m\"}"))
                .subscribe(recorder());

        assertEquals("[success 0 a, success 3 null, finish]", calls.toString());
    }

    @Test
    public void failureGoesToOnFailWithItsTextToastedThenOnFinish() {
        // No item comes before the error, so the list starts with the failure.
        Observable.<BaseResponse<String>>error(new SocketTimeoutException()).subscribe(recorder());

        assertEquals("[fail 连接超时, finish]", calls.toString());
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void http401ShowsTheEnvelopeMessageAndOffersToLogInAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The observer is given no activity, so the test stores one in BaseApplication's activity
        // field before subscribing; the intent and finishing checks below read this same activity.
        BaseApplication.getInstance().activity = activity;
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"),
                "{\"code\":401,\"message\":\"登录已过期\"}");

        // The expected onFail text is the message field of this error body.
        Observable.<BaseResponse<String>>error(new HttpException(Response.error(401, body)))
                .subscribe(recorder());

        assertEquals("[fail 登录已过期, finish]", calls.toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getWindow().findViewById(R.id.login).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("login.LoginActivity", started.getAction());
        assertTrue(activity.isFinishing());
    }
}
