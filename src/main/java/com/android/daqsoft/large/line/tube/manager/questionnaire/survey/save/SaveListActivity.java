/*
 * Every load goes through getData. It reads the table with the current name filter, refills
 * saveList in place, drops picks of rows that are gone and switches between the list and the empty
 * view. isBatch, chooseList and saveList are shared by the row binding, the toolbar handlers and
 * the upload chain. Each change to them is followed by showChooseAll and notifyDataSetChanged so
 * the icons stay in step. Uploads run one draft at a time through a callback chain that ends in a
 * reload, and deletes ask for confirmation first. onResume reloads, so the list is filled whenever
 * the screen appears.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.DBUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUploadUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 暂存问卷: the drafts kept in the local table sys_temp_answer, searchable by name. A tap opens the
 * draft in SurveyActivity (type 1); batch mode picks drafts to upload or delete.
 */
public class SaveListActivity extends BaseActivity {
    @BindView(R.id.question_save_back)
    ImageView questionSaveBack;
    @BindView(R.id.question_save_search_icon)
    ImageView questionSaveSearchIcon;
    @BindView(R.id.question_save_ll)
    LinearLayout questionSaveLl;
    @BindView(R.id.question_save_title)
    TextView questionSaveTitle;
    @BindView(R.id.question_save_search)
    EditText questionSaveSearch;
    @BindView(R.id.question_save_search_close)
    ImageView questionSaveSearchClose;
    @BindView(R.id.question_save_search_ll)
    LinearLayout questionSaveSearchLl;
    @BindView(R.id.question_save_batch)
    TextView questionSaveBatch;
    @BindView(R.id.question_save_recycler)
    RecyclerView questionSaveRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.question_save_choose_all)
    ImageView questionSaveChooseAll;
    @BindView(R.id.question_save_choose_all_ll)
    LinearLayout questionSaveChooseAllLl;
    @BindView(R.id.question_save_choose_upload)
    TextView questionSaveChooseUpload;
    @BindView(R.id.question_save_choose_delete)
    TextView questionSaveChooseDelete;
    /**
     * Bottom bar with choose-all, upload and delete, shown only in batch mode.
     */
    @BindView(R.id.question_save_choose_all_rl)
    RelativeLayout questionSaveChooseAllRl;

    /**
     * The drafts shown, one map of column name to value per row; the adapter holds this same list.
     */
    List<HashMap<String, String>> saveList = new ArrayList<>();
    /**
     * Row ids (column "id") picked in batch mode.
     */
    List<String> chooseList = new ArrayList<>();
    /**
     * Created in initAdapter from initView. getData and the click handlers notify it, so it must
     * exist before the first reload.
     */
    BaseQuickAdapter adapter = null;
    /**
     * When true, rows show a pick icon and a tap toggles the pick instead of opening the draft.
     * Every switch of this flag also clears chooseList.
     */
    boolean isBatch = false;
    //搜索条件
    String name = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_list;
    }

    @Override
    public void initView() {
        questionSaveTitle.setText("暂存问卷");
        initAdapter();
    }

    public void initAdapter() {
        questionSaveRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given saveList itself, so getData must refill that same list and never
        // assign a new one.
        adapter = new BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(R.layout.item_question_save_list, saveList) {
            @Override
            protected void convert(BaseViewHolder helper, HashMap<String, String> item) {
                helper.setText(R.id.item_question_save_name, item.get("naire_name"));
                helper.setText(R.id.item_question_save_address, "调查地点：" + (ObjectUtils.isNotEmpty(item.get("address")) ? item.get("address") : ""));
                // save_time is read as milliseconds since the epoch; an empty value shows an empty
                // time.
                String time = ObjectUtils.isNotEmpty(item.get("save_time"))
                        ? TimeUtils.getDateLongToString(Long.parseLong(item.get("save_time")), "yyyy-MM-dd HH:mm") : "";
                helper.setText(R.id.item_question_save_time, "暂存时间：" + time);
                helper.setVisible(R.id.item_question_save_choose, isBatch);
                // Picks are matched by the row's id text, so the icon follows chooseList even
                // after the rows are rebuilt from the table.
                helper.setImageResource(R.id.item_question_save_choose,
                        chooseList.contains(item.get("id")) ? R.mipmap.choose : R.drawable.survey_choose_normal);
                helper.setOnClickListener(R.id.item_question_save_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In batch mode a tap adds or removes the row's id in chooseList, then
                        // refreshes the choose-all icon and every row.
                        if (isBatch) {
                            if (chooseList.contains(item.get("id"))) {
                                chooseList.remove(item.get("id"));
                            } else {
                                chooseList.add(item.get("id"));
                            }
                            showChooseAll();
                            adapter.notifyDataSetChanged();
                        } else {
                            openDraft(item);
                        }
                    }
                });
            }
        };
        questionSaveRecycler.setAdapter(adapter);
    }

    //读取暂存的问卷
    public void getData() {
        List<HashMap<String, String>> list = DBUtils.findTempData(name);
        saveList.clear();
        saveList.addAll(list);
        // Picks of drafts that are gone (uploaded or deleted) are dropped.
        List<String> ids = new ArrayList<>();
        for (HashMap<String, String> item : saveList) {
            ids.add(item.get("id"));
        }
        // Example: picks 2, 5 and 9 with only rows 2 and 9 still in the table leave picks 2 and 9.
        chooseList.retainAll(ids);
        showChooseAll();
        adapter.notifyDataSetChanged();
        if (saveList.size() > 0) {
            frameNoData.setVisibility(View.GONE);
            questionSaveRecycler.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            questionSaveRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 继续编辑暂存的问卷
     */
    public void openDraft(HashMap<String, String> item) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // naire_id, id and, when present, info_id must be numeric text, or parseInt throws before
        // SurveyActivity starts. A missing info_id is sent as addressId 0. db_id carries this
        // draft's row id in the table.
        bundle.putInt("id", Integer.parseInt(item.get("naire_id")));
        bundle.putInt("addressId", ObjectUtils.isNotEmpty(item.get("info_id")) ? Integer.parseInt(item.get("info_id")) : 0);
        bundle.putString("value", item.get("answer"));
        bundle.putInt("db_id", Integer.parseInt(item.get("id")));
        bundle.putString("picture", item.get("picture_path"));
        bundle.putString("audio_path", item.get("audio_path"));
        bundle.putString("lastLon", item.get("longitude"));
        bundle.putString("lastLat", item.get("latitude"));
        bundle.putString("address", item.get("address"));
        ActivityUtils.startActivity(SurveyActivity.class, bundle);
    }

    /**
     * The choose-all icon shows picked once every listed draft is picked.
     */
    public void showChooseAll() {
        // Example: three rows listed and three picked shows the picked icon. An empty list never
        // does, even with nothing picked.
        boolean all = saveList.size() > 0 && chooseList.size() == saveList.size();
        questionSaveChooseAll.setImageResource(all ? R.mipmap.choose : R.drawable.survey_choose_normal);
    }

    /**
     * The picked drafts, in list order.
     */
    public List<HashMap<String, String>> getChosen() {
        // Walks saveList and not chooseList, so the result keeps screen order and holds only rows
        // still listed.
        List<HashMap<String, String>> chosen = new ArrayList<>();
        for (HashMap<String, String> item : saveList) {
            if (chooseList.contains(item.get("id"))) {
                chosen.add(item);
            }
        }
        return chosen;
    }

    /**
     * Uploads the picked drafts one after another (QuestionUploadUtils keeps the paths of one upload
     * in static fields); each uploaded draft leaves the table.
     */
    public void uploadChosen(final List<HashMap<String, String>> chosen, final int index) {
        // Start with index 0. Each callback calls this again with index + 1, so drafts upload
        // strictly one after another. With three drafts the chain runs indices 0, 1 and 2, and at
        // 3 it hides the progress and reloads.
        if (index >= chosen.size()) {
            ProgressUtils.dismissProgress();
            getData();
            return;
        }
        final HashMap<String, String> item = chosen.get(index);
        // Each draft is sent with the time of its own upload, not its save_time.
        String date = TimeUtils.getDateLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        QuestionUploadUtils.uploadAnswer(this, item.get("answer"), item.get("naire_code"), item.get("longitude"), item.get("latitude"),
                date, item.get("info_id"), item.get("address"), item.get("video_path"), item.get("picture_path"), item.get("audio_path"),
                item.get("naire_id"), new QuestionUploadUtils.UploadBack() {
                    @Override
                    public void dataBack(String result) {
                        // Only result "1" removes the draft from the table. Any other result keeps
                        // the draft, and the chain still moves on, so one failure does not stop
                        // the rest.
                        if ("1".equals(result)) {
                            DBUtils.delete("sys_temp_answer", Integer.parseInt(item.get("id")));
                        }
                        uploadChosen(chosen, index + 1);
                    }
                });
    }

    @OnClick({R.id.question_save_back, R.id.question_save_search_icon, R.id.question_save_search_close, R.id.question_save_batch,
            R.id.question_save_choose_all_ll, R.id.question_save_choose_upload, R.id.question_save_choose_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_save_back:
                finish();
                break;
            // Search mode replaces the title and search icon with the search bar. Closing reverses
            // this, clears the filter and the box, and reloads.
            case R.id.question_save_search_icon:
                questionSaveSearchLl.setVisibility(View.VISIBLE);
                questionSaveSearchIcon.setVisibility(View.GONE);
                questionSaveTitle.setVisibility(View.GONE);
                break;
            case R.id.question_save_search_close:
                questionSaveSearchLl.setVisibility(View.GONE);
                questionSaveSearchIcon.setVisibility(View.VISIBLE);
                questionSaveTitle.setVisibility(View.VISIBLE);
                name = "";
                questionSaveSearch.setText("");
                getData();
                break;
            case R.id.question_save_batch:
                // Entering or leaving batch mode always starts with no picks and shows or hides
                // the bottom bar.
                isBatch = !isBatch;
                chooseList.clear();
                questionSaveBatch.setText(isBatch ? "取消" : "批量");
                questionSaveChooseAllRl.setVisibility(isBatch ? View.VISIBLE : View.GONE);
                showChooseAll();
                adapter.notifyDataSetChanged();
                break;
            case R.id.question_save_choose_all_ll:
                // Same test as showChooseAll: when every row is picked the tap clears all picks,
                // otherwise it picks every listed row.
                if (saveList.size() > 0 && chooseList.size() == saveList.size()) {
                    chooseList.clear();
                } else {
                    chooseList.clear();
                    for (HashMap<String, String> item : saveList) {
                        chooseList.add(item.get("id"));
                    }
                }
                showChooseAll();
                adapter.notifyDataSetChanged();
                break;
            case R.id.question_save_choose_upload:
                if (chooseList.size() == 0) {
                    ToastUtils.showShortCenter("请选择问卷");
                } else {
                    // The progress shown here is hidden by uploadChosen when the chain ends.
                    ProgressUtils.showProgress(this);
                    uploadChosen(getChosen(), 0);
                }
                break;
            case R.id.question_save_choose_delete:
                if (chooseList.size() == 0) {
                    ToastUtils.showShortCenter("请选择问卷");
                } else {
                    // Only choice 0 of the reminder window deletes. The rows are removed from
                    // sys_temp_answer one by one, and then getData reloads and drops the deleted
                    // ids from chooseList.
                    WindowUtils.kindlyReminderWindow(this, "删除问卷", "确定删除选中的" + chooseList.size() + "份问卷？", new WindowUtils.WindowBack() {
                        @Override
                        public void windowBack(int index) {
                            if (index == 0) {
                                for (HashMap<String, String> item : getChosen()) {
                                    DBUtils.delete("sys_temp_answer", Integer.parseInt(item.get("id")));
                                }
                                getData();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter or the keyboard search key, on release only, runs the search.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)
                && event.getAction() == KeyEvent.ACTION_UP) {
            // The trimmed text becomes the filter that getData passes to the table query.
            name = questionSaveSearch.getText().toString().trim();
            getData();
            // The key is caught for the whole window, not only the search box, and returning true
            // keeps the release from reaching the focused view.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reloads on every return, so a draft saved again or uploaded from SurveyActivity shows its
     * new state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
