/*
 * Base screen with a back button and a title view bound by Butter Knife, plus a
 * CompositeDisposable where subclasses collect RxJava subscriptions. initView creates the
 * container, onDestroy clears it before the parent teardown, and a back button click finishes the
 * activity.
 */
package com.android.daqsoft.large.line.tube.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseWithBackActivity extends BaseActivity {


    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.title_name)
    public AlwaysMarqueeTextView titleName;
    /**
     * Created in initView and cleared in onDestroy, so disposables can only be added after
     * initView has run.
     */
    public CompositeDisposable compositeDisposable;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        compositeDisposable = new CompositeDisposable();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

}
