/*
 * Keeps two law lists: laws, the rows currently shown, and selectLaws, the running selection,
 * which outlives searches. A tap toggles a row in selectLaws. Each fetch rebuilds laws and ticks
 * the rows whose regulation key matches a selected one, so a pick survives a new search term. All
 * matching goes through lawKey, because selected laws may be enterprise links while listed ones
 * are regulations. Submit posts the keys and closes the screen only on success.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.random.entity.Law;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the violated laws of one checked enterprise. It opens with the current selection
 * ("laws") and the enterprise record id ("id"), lists the law regulations (searchable by name),
 * saves the chosen set for the enterprise and hands the whole selection back as "laws".
 */
public class RandomLawsActivity extends BaseWithSearchActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Starts as the laws passed in and may hold laws not in the current list. It is an ArrayList
     * because it goes back through putParcelableArrayListExtra.
     */
    private ArrayList<Law> selectLaws;
    private List<Law> laws = new ArrayList<>();
    /**
     * Enterprise record id, sent with the save.
     */
    private String id;
    /**
     * Search text from the base class's search listener, sent with every fetch.
     */
    private String name = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_laws;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("违规违法事项");
        // getExtras must not be null, so the caller has to pass a bundle; a missing laws list just
        // starts empty.
        selectLaws = getIntent().getExtras().getParcelableArrayList("laws");
        if (selectLaws == null) {
            selectLaws = new ArrayList<>();
        }
        id = getIntent().getExtras().getString("id");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<Law, BaseViewHolder>(R.layout.item_random_law_choose, laws) {
            @Override
            protected void convert(BaseViewHolder helper, Law item) {
                helper.setText(R.id.law_content, item.getUnlawful());
                helper.setText(R.id.p_content, item.getPunishItem());
                CheckBox checkBox = helper.getView(R.id.cb_select);
                checkBox.setChecked(item.isSelect());
                // The click flips the model flag and the visible checkbox together. Unticking
                // removes by key and not by object, so a law passed in at start can be unticked
                // from a freshly fetched row.
                helper.itemView.setOnClickListener(v -> {
                    item.setSelect(!item.isSelect());
                    if (item.isSelect()) {
                        selectLaws.add(item);
                    } else {
                        removeSelected(item);
                    }
                    checkBox.setChecked(item.isSelect());
                });
            }
        };
        recycler.setAdapter(mAdapter);
        submit.setOnClickListener(v -> save());
        etSearch.setHint("请输入违法行为");
        setmOnSearchListener(v -> {
            name = v;
            getLaws();
        });
        getLaws();
    }

    /**
     * The regulation a law stands for: a law already linked to the enterprise carries it in
     * lawId (its id is the link), a law from the regulation list in id.
     */
    private String lawKey(Law law) {
        // Example: a law with lawId "8" and id 31 gives "8", and one with an empty lawId and id 15
        // gives "15".
        return StringUtils.isEmpty(law.getLawId()) ? String.valueOf(law.getId()) : law.getLawId();
    }

    private void removeSelected(Law law) {
        // Walks backwards so removing index i does not skip the next entry. It removes every entry
        // with the same key, duplicates included.
        for (int i = selectLaws.size() - 1; i >= 0; i--) {
            if (lawKey(selectLaws.get(i)).equals(lawKey(law))) {
                selectLaws.remove(i);
            }
        }
    }

    private void getLaws() {
        // The subscription is tied to the activity's destroy event, so a late response does not
        // reach a finished screen.
        RetrofitHelper.getApiService()
                .getRandomLaws("", name)
                .compose(ProgressUtils.<BaseResponse<Law>>applyProgressBar(this, true))
                .compose(this.<BaseResponse<Law>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // laws is refilled in place because the adapter holds it.
                    laws.clear();
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        // Rows already chosen show as checked.
                        for (Law law : response.getDatas()) {
                            // Each fetched law is reset first, then ticked if any selected law has
                            // the same key.
                            law.setSelect(false);
                            for (Law select : selectLaws) {
                                if (lawKey(select).equals(lawKey(law))) {
                                    law.setSelect(true);
                                }
                            }
                        }
                        laws.addAll(response.getDatas());
                        frameNoData.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    } else {
                        // A failed call shows its message. A successful call with no rows only
                        // shows the no-data frame.
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                        frameNoData.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                }, this::handleError);
    }

    /**
     * Saves the chosen regulations for the enterprise, then returns the whole selection.
     */
    private void save() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Law law : selectLaws) {
            // Each key must be numeric text, or Integer.valueOf throws before the request is sent.
            // An empty selection posts an empty list.
            ids.add(Integer.valueOf(lawKey(law)));
        }
        RetrofitHelper.getApiService()
                .postSaveEnterpriseLaw(ids, id)
                .compose(ProgressUtils.<BaseResponse>applyProgressBar(this, true))
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // Only a zero code returns the selection, as laws with RESULT_OK. Otherwise
                    // the screen stays open and shows the message.
                    if (response.getCode() == 0) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("laws", selectLaws);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, this::handleError);
    }
}
