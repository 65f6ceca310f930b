/*
 * Builds two bottom-anchored pop-up pickers. The photo picker reports the user's choice through a
 * single-method callback. The attachment picker hands a fixed option list to ListPopupWindow.
 * While the photo picker is open it dims the window of the application's current activity, and its
 * dismiss listener restores full opacity, so every way of closing it, including a tap outside,
 * undoes the dimming.
 */
package com.android.daqsoft.large.line.tube.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoosePictureWindow {
    /**
     * 相册和拍照弹窗
     *
     * @param activity
     * @param parent
     * @param dateCallBack
     */
    public static void takePhoto(Activity activity, View parent, final DataCallBack dateCallBack) {
        // The callback receives 1 for taking a photo and 2 for choosing from the album. Cancel
        // only dismisses the popup, so the callback is not called.
        final PopupWindow popupWindow = new PopupWindow(activity);

        View view = LayoutInflater.from(activity).inflate(R.layout.include_take_photo, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A transparent background drawable gives the pop-up a background, which PopupWindow
        // relies on for outside-touch dismissal on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // The attributes are held in a one-element array so the dismiss lambda can reach and
        // change them. The window that gets dimmed is the one held by BaseApplication, which is
        // not necessarily the activity passed in.
        final WindowManager.LayoutParams[] lp = {BaseApplication.getInstance().activity.getWindow().getAttributes()};
        lp[0].alpha = 0.7f;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp[0]);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Registered right after showAtLocation and before any user input can arrive, so it still
        // runs on every dismiss.
        popupWindow.setOnDismissListener(() -> {
            // 弹窗消失时恢复透明度
            lp[0].alpha = 1f;
            BaseApplication.getInstance().activity.getWindow().setAttributes(lp[0]);
        });

        //拍照
        TextView takePhoto = (TextView) view.findViewById(R.id.take_photo_take);
        //相册
        TextView takeChoo = (TextView) view.findViewById(R.id.take_photo_choose);
        //取消
        TextView takeCancel = (TextView) view.findViewById(R.id.take_photo_cancel);

        takePhoto.setOnClickListener(view1 -> {
            // A null callback is tolerated: the tap still dismisses the pop-up.
            if (ObjectUtils.isNotEmpty(dateCallBack)) {
                dateCallBack.dataCallBack(1);
            }
            popupWindow.dismiss();
        });
        takeChoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(dateCallBack)) {
                    dateCallBack.dataCallBack(2);
                }
                popupWindow.dismiss();
            }
        });
        takeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
    }

    public interface DataCallBack {
        void dataCallBack(int type);
    }

    /**
     * 点击附件，选择录音模式和其他
     *
     * @param activity
     * @param parent
     * @param callBack
     */
    public static void takeAttachment(Activity activity, View parent, ListPopupWindow.WindowDataBack callBack) {
        // The ids "1", "2" and "4" identify the options. What the callback receives for a tap is
        // decided by ListPopupWindow.
        List mStatusTypes = new ArrayList<>();
        mStatusTypes.add(new SpinnerType("1", "拍照"));
        mStatusTypes.add(new SpinnerType("2", "录视频"));
        mStatusTypes.add(new SpinnerType("4", "文件选择"));
        ListPopupWindow.getInstance(parent, mStatusTypes, callBack,
                (helper, item) -> {
                    helper.setText(R.id.item_window_list_choose_name, ((SpinnerType) item).getName());
                    TextView nameView = helper.getView(R.id.item_window_list_choose_name);
                    nameView.setGravity(Gravity.CENTER);
                }).showBottom();
    }
}
