/*
 * Shows a statistics page. initView first lets the subclass fill loadUrl and the title, then loads
 * loadUrl into the WebView after swapping its host for URLConstants.SERVER_URL. The order matters:
 * if the load ran before setUrlAndTitle, the page would use loadUrl's initial value.
 */
package com.android.daqsoft.large.line.tube.statistics;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.web.WebUtils;

/**
 * 统计页：标题加一个网页，子类在 setUrlAndTitle 里给出页面地址和标题。
 * 页面取自统计前端，主机换成 URLConstants.SERVER_URL 这一处设置
 */
public abstract class BaseStatisticsFragment extends BaseFragment {

    /**
     * Public, so a subclass can set the title text from setUrlAndTitle.
     */
    @BindView(R.id.statistics_title_name)
    public TextView titleName;
    @BindView(R.id.statistics_web)
    WebView statisticsWeb;

    /**
     * 统计页地址，子类赋值
     */
    public String loadUrl = "";

    public abstract void setUrlAndTitle();

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_statistics;
    }

    @Override
    protected void initView() {
        // Must run before the load below so that loadUrl holds the subclass's address.
        setUrlAndTitle();
        WebUtils.setWebInfo(statisticsWeb, onServer(loadUrl));
    }

    /**
     * 保留地址的路径和 # 后的页面，主机换成设置里的服务地址
     */
    private String onServer(String url) {
        int hostStart = url.indexOf("//");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 2);
        if (pathStart < 0) {
            return url;
        }
        return URLConstants.SERVER_URL + url.substring(pathStart);
    }
}
