/*
 * Builds the app's modal prompts and popups: confirm and notice dialogs, a review popup,
 * reason-entry popups, drop-down list pickers and a QR-code popup. Each static method inflates its
 * own layout, wires click listeners, shows the window and reports the user's choice through
 * WindowBack (an index) or WindowDataBack (an index plus text). QuestionAuditWindow and the three
 * list pickers store their popup and root view in the shared static fields, while the other popups
 * and dialogs use locals. Some popups dim the current activity with setWindowAlpha before showing,
 * and most dismiss listeners set the alpha back to 1 when the popup closes.
 */
package com.android.daqsoft.large.line.tube.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionTypeEntity;
import com.android.daqsoft.large.line.tube.view.popupwindow.BasePopupWindow;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SizeUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.agora.yzxing.RxQRCode;

import java.util.List;

public class WindowUtils {

    /**
     * Shared by QuestionAuditWindow and the three list pickers; each call overwrites it, and their
     * click listeners read it when clicked, so they dismiss whichever popup was stored last.
     */
    static BasePopupWindow popupWindow;
    /**
     * Root view of the most recent popup built by QuestionAuditWindow or a list picker,
     * overwritten on each call.
     */
    private static View contentView;

    /**
     * Kept between calls: QuestionAuditReasonWindow sets it only for index 1 or 2, so any other
     * index reuses the previous value, or "" on first use.
     */
    static String title = "";
    /**
     * Holds the QR-code text last built by ZxingCodeWindow; the initial build and every tab switch
     * overwrite it.
     */
    static String url = "";

    /**
     * 友情提示Dialog
     *
     * @param activity
     * @param tittle
     * @param info
     * @param windowBack
     */
    public static void HintWindowNoQuery(Activity activity, String tittle, String info, WindowBack windowBack) {
        // AlertDialog installs its own layout when first shown, so show() runs before
        // setContentView to let the custom layout replace it.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Back and outside touches do nothing; the layout's single button is the only way to close
        // this dialog.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.include_version_window_noquery);

        TextView title = (TextView) dialog.getWindow().findViewById(R.id.version_title);
        // An empty or null title falls back to the built-in default title.
        title.setText(ObjectUtils.isNotEmpty(tittle) ? tittle : "温馨提示");//设置标题
        TextView content = (TextView) dialog.getWindow().findViewById(R.id.version_content);
        content.setText(info);//设置内容
        // The variable is named sure but holds the layout's version_cancel view, the only button
        // this layout offers.
        TextView sure = (TextView) dialog.getWindow().findViewById(R.id.version_cancel);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowBack != null) {
                    // Reports 0 before dismissing; the dismiss sits inside the null check, so it
                    // happens only when a callback was given.
                    windowBack.windowBack(0);
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 友情提示Dialog
     *
     * @param activity
     * @param tittle
     * @param info
     * @param windowBack
     */
    public static void kindlyReminderWindow(Activity activity, String tittle, String info, WindowBack windowBack) {
        // Same build order as HintWindowNoQuery, but with a layout that has two buttons.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.include_version_window);

        TextView title = (TextView) dialog.getWindow().findViewById(R.id.version_title);
        title.setText(ObjectUtils.isNotEmpty(tittle) ? tittle : "温馨提示");//设置标题
        TextView content = (TextView) dialog.getWindow().findViewById(R.id.version_content);
        content.setText(info);//设置内容
        TextView cancel = (TextView) dialog.getWindow().findViewById(R.id.version_cancel);
        TextView sure = (TextView) dialog.getWindow().findViewById(R.id.version_sure);
        // Button texts are set here rather than taken from the layout, so the same layout can show
        // other labels elsewhere.
        cancel.setText("取消");
        sure.setText("确定");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowBack != null) {
                    // Cancel reports 1 and confirm reports 0, matching the codes listed on
                    // WindowBack.
                    windowBack.windowBack(1);
                    dialog.dismiss();
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowBack != null) {
                    windowBack.windowBack(0);
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 问题审核窗口
     *
     * @param view
     */
    public static void QuestionAuditWindow(View view, WindowBack windowBack) {
        // Dim the whole activity to 70% before showing. The dismiss listener sets it back to 1, so
        // every path that closes this popup undoes the dim.
        setWindowAlpha(0.7f);
        // Inflates with a null parent and attachToRoot false because the view becomes the popup's
        // content, not a child of any existing view.
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_quesition_finding_of_audit,
                null, false);
        // Fixed 280dp width converted to pixels; height wraps the content. The last argument makes
        // the popup focusable so it takes touches and key events.
        popupWindow = new BasePopupWindow(contentView, SizeUtils.dp2px(280f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so outside touches can close the popup; it is transparent
        // so the layout supplies its own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1F);
            }
        });

        TextView cancel = (TextView) contentView.findViewById(R.id.window_question_audit_cancel);
        TextView accept = (TextView) contentView.findViewById(R.id.window_question_audit_accept);
        TextView back = (TextView) contentView.findViewById(R.id.window_question_audit_back);
        TextView blank = (TextView) contentView.findViewById(R.id.window_question_audit_blank);
        ImageView close = (ImageView) contentView.findViewById(R.id.window_question_audit_close);

        // Cancel and the close icon dismiss without calling windowBack, so the caller hears
        // nothing when the user backs out.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept reports 0, back reports 1 and blank reports 2, each followed by a dismiss
                // that triggers the alpha reset. windowBack is called without a null check here.
                windowBack.windowBack(0);
                popupWindow.dismiss();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowBack.windowBack(1);
                popupWindow.dismiss();
            }
        });
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowBack.windowBack(2);
                popupWindow.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Centered in the window that holds the anchor view; the anchor only supplies the window
        // token.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 问题审核原因 退卷 废卷
     *
     * @param view
     */
    public static void QuestionAuditReasonWindow(View view, final int index, WindowDataBack windowBack) {
        // Everything here is local, so this popup does not touch the shared static fields.
        View rootView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_quesition_audit_reason,
                null, false);
        BasePopupWindow popupWindow = new BasePopupWindow(rootView, SizeUtils.dp2px(280f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Sets full opacity on close even though this method sets no dim itself.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1F);
            }
        });

        // Calls resetDarkPosition before darkBelow on the anchor, the same order the list pickers
        // use.
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(view);

        TextView sure = (TextView) rootView.findViewById(R.id.window_question_audit_reason_sure);
        TextView tvCount = (TextView) rootView.findViewById(R.id.window_question_audit_reason_count);
        EditText etContent = (EditText) rootView.findViewById(R.id.window_question_audit_reason_edit);
        ImageView close = (ImageView) rootView.findViewById(R.id.window_question_audit_reason_close);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.window_question_audit_reason_title);
        // Index 1 picks the return label and index 2 the void label; the same index is passed back
        // unchanged when the user confirms.
        if (index == 1) {
            title = "退卷";
        } else if (index == 2) {
            title = "废卷";
        }
        // With index 1 the title becomes the return label followed by the reason suffix, and the
        // hint asks for that reason.
        tvTitle.setText(title + "原因");
        etContent.setHint("请填写" + title + "原因");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed characters against a 200 limit shown as text: typing "  ab "
                // shows 2/200. The shown code enforces no limit; the counter only displays the
                // count.
                tvCount.setText(etContent.getText().toString().trim().length() + "/200");
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text, so input made only of spaces counts as empty and shows the toast
                // instead.
                String warn = etContent.getText().toString().trim();
                // Both checks pass only for a trimmed string with at least one character.
                if (ObjectUtils.isNotEmpty(warn) && warn.length() >= 1) {
                    if (windowBack != null) {
                        // Passes the trimmed reason; the popup closes only when a callback exists.
                        windowBack.windowBack(index, warn);
                        popupWindow.dismiss();
                    }
                } else {
                    // Uses the static title, which matches the label shown for this popup.
                    ToastUtils.showShortCenter("请填写" + title + "原因");
                }

            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Drop-down picker over QuestionTypeEntity items; the popup spans the full width and opens
     * under the anchor.
     */
    public static void ListChooseWindow(View choose, List<QuestionTypeEntity> data, WindowBack windowBack) {
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose,
                null, false);
        popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the anchor's selected state on close so the anchor no longer draws as
                // selected.
                choose.setSelected(false);
            }
        });

        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(choose);


        RecyclerView recycler = (RecyclerView) contentView.findViewById(R.id.window_list_choose_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        recycler.setAdapter(new BaseQuickAdapter<QuestionTypeEntity, BaseViewHolder>(R.layout.item_window_list_choose, data) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionTypeEntity item) {
                TextView tvName = helper.getView(R.id.item_window_list_choose_name);

                helper.setText(R.id.item_window_list_choose_name, item.getName());
                // Highlights items whose status flag is true; the picker never changes the flags
                // itself.
                if (item.isStatus()) {
                    tvName.setSelected(true);
                } else {
                    tvName.setSelected(false);
                }
                helper.setOnClickListener(R.id.item_window_list_choose_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs the item's skey before reporting the choice.
                        LogUtils.e(item.getSkey());
                        if (windowBack != null) {
                            // Reports the row's adapter position, an index into data, rather than
                            // the item. Index 0 is the first row, not a confirm code.
                            windowBack.windowBack(helper.getPosition());
                            popupWindow.dismiss();
                        }
                    }
                });

            }
        });
        popupWindow.showAsDropDown(choose);
    }


    /**
     * Same flow as ListChooseWindow but for ConditionEntity items, using their select flag for
     * highlighting and a white background.
     */
    public static void ListChooseWindowEnforce(View choose, List<ConditionEntity> data, WindowBack windowBack) {
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose,
                null, false);
        popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // White instead of transparent, so the popup draws an opaque area behind the list.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                choose.setSelected(false);
            }
        });

        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(choose);


        RecyclerView recycler = (RecyclerView) contentView.findViewById(R.id.window_list_choose_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        recycler.setAdapter(new BaseQuickAdapter<ConditionEntity, BaseViewHolder>(R.layout.item_window_list_choose, data) {
            @Override
            protected void convert(BaseViewHolder helper, ConditionEntity item) {
                TextView tvName = helper.getView(R.id.item_window_list_choose_name);

                helper.setText(R.id.item_window_list_choose_name, item.getName());
                // Highlight comes from isSelect, set by the caller; clicks here do not change it.
                if (item.isSelect()) {
                    tvName.setSelected(true);
                } else {
                    tvName.setSelected(false);
                }
                helper.setOnClickListener(R.id.item_window_list_choose_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e(item.getSkey());
                        if (windowBack != null) {
                            windowBack.windowBack(helper.getPosition());
                            popupWindow.dismiss();
                        }
                    }
                });

            }
        });
        popupWindow.showAsDropDown(choose);
    }


    /***
     * @param view           popwindow anchor
     * @param data           list
     * @param isDarkPosition 是否调暗锚点下方区域
     * @param windowBack
     */
    public static void ListChooseWindowS(View view, List<String> data, boolean isDarkPosition, WindowBack windowBack) {
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose,
                null, false);
        // Uses the anchor's current width, so the anchor must already be laid out; before layout
        // getWidth() returns 0.
        popupWindow = new BasePopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
        // When false the area below the anchor stays as it is; only the anchor's selected state is
        // cleared on close.
        if (isDarkPosition) {
            popupWindow.resetDarkPosition();
            popupWindow.darkBelow(view);
        }

        RecyclerView recycler = (RecyclerView) contentView.findViewById(R.id.window_list_choose_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        recycler.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_window_list_choose, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tvName = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item);
                helper.setOnClickListener(R.id.item_window_list_choose_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (windowBack != null) {
                            // Flips the clicked row's highlight just before the popup closes.
                            if (tvName.isSelected()) {
                                tvName.setSelected(false);
                            } else {
                                tvName.setSelected(true);
                            }
                            // Reports the adapter position of the tapped string, for example 2 for
                            // the third entry of data.
                            windowBack.windowBack(helper.getPosition());
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });
        popupWindow.showAsDropDown(view);
    }

    public static void showNoUseReasonWindow(Activity activity, WindowDataBack windowBack) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Unlike the other dialogs this one can be closed with back or an outside touch, which
        // calls no callback.
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.include_comlaint_no_use_window);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its default content has no text input;
        // clearing it lets the reason field bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText etReoson = (EditText) window.findViewById(R.id.reason_content);
        TextView cancel = (TextView) dialog.getWindow().findViewById(R.id.version_cancel);
        TextView sure = (TextView) dialog.getWindow().findViewById(R.id.version_sure);
        // The close icon and cancel both dismiss without calling windowBack; they close the dialog
        // only when a callback was given.
        window.findViewById(R.id.close_window).setOnClickListener(view -> {
            if (windowBack != null) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(view -> {
            if (windowBack != null) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(view -> {
            if (windowBack != null) {
                // The check is not trimmed, so a reason of only spaces passes and is sent as
                // typed.
                if (StringUtils.isEmpty(etReoson.getEditableText().toString())) {
                    ToastUtils.showLong("无效原因不能为空");
                    return;
                }
                // Reports code 0 with the raw reason text, then closes the dialog.
                windowBack.windowBack(0, etReoson.getEditableText().toString());
                dialog.dismiss();
            }
        });
    }

    /*二维码*/
    public static void ZxingCodeWindow(String string, View parent, String tourteamId, String teamNo, WindowDataBack windowBack) {

        String[] mTitles = {"行程单二维码", "评价二维码"};
        // The base string is prepended as given, so any separator must already be in it. For
        // tourteamId 12 and teamNo T3 the query is tourteamId=12&teamNo=T3.
        url = string + "teamTravel/travel-rate.html?tourteamId=" + tourteamId + "&teamNo=" + teamNo;
        // Dims the activity before showing; the dismiss listener sets alpha back to 1.
        setWindowAlpha(0.7f);
        View view = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_zxing_code,
                null, false);


        SegmentTabLayout tab = (SegmentTabLayout) view.findViewById(R.id.segment_window_code);
        ImageView ivWindowCode = (ImageView) view.findViewById(R.id.iv_window_code);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info_window_code);

        // Tab order here fixes the positions handled below: 0 for the first title, 1 for the
        // second.
        tab.setTabData(mTitles);
        // Draws the first tab's code at once, since no tab-select event fires when the popup
        // opens.
        RxQRCode.createQRCode(url, ivWindowCode);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Both tabs use the same page; for tourteamId 12 the second tab's query is
                    // just teamId=12 with no team number.
                    url = string + "teamTravel/travel-rate.html?tourteamId=" + tourteamId + "&teamNo=" + teamNo;
                    tvInfo.setText("扫描二维码，查看行程单");
                } else if (position == 1) {
                    url = string + "teamTravel/travel-rate.html?teamId=" + tourteamId;
                    tvInfo.setText("扫描二维码，评价行程单");
                }
                // Redraws the image after every tab switch; a position other than 0 or 1 redraws
                // the previous url.
                RxQRCode.createQRCode(url, ivWindowCode);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A plain PopupWindow held in a local variable, so it does not replace the shared static
        // popup.
        PopupWindow popw = new PopupWindow(view,
                SizeUtils.dp2px(280f), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // White background drawable, which also lets outside touches close the popup.
        popw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popw.setOutsideTouchable(true);
        popw.setTouchable(true);
        popw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        ImageView ivCode = (ImageView) view.findViewById(R.id.iv_window_code);


        // Centered in the window that holds parent.
        popw.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


    /**
     * Changes the alpha of the activity held by BaseApplication, such as 0.7 to dim and 1 to
     * restore. The attributes are read, changed and written back, because setAttributes is what
     * applies the new value.
     */
    public static void setWindowAlpha(float alpha) {

        WindowManager.LayoutParams layoutParams = BaseApplication.getInstance().activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Same as the one-argument form but for a given activity, for callers that should not rely on
     * the application's stored activity.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Callback for index choices: confirm is 0, cancel 1 and blank 2 in the dialogs, and a row
     * position in the list pickers.
     */
    public interface WindowBack {
        //0确定 1 取消  2白券
        public void windowBack(int index);
    }

    /**
     * Callback for text-bearing choices: the index gives the action, 0 for confirm, 1 for return
     * and 2 for void, and data carries the entered text.
     */
    public interface WindowDataBack {
        //0确定 1 退卷 2 废卷
        public void windowBack(int index, String data);
    }
}
