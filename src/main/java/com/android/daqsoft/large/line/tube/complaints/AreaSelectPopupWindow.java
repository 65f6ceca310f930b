/*
 * Shows a bottom popup for choosing an area on three levels (province, city, district), with one
 * RecyclerView per level and three tab TextViews that switch which list is visible. Callers create
 * it with getInstance, fill it through setDatas, setProvinceDatas, setCityDatas, setDirectDatas
 * and the select* methods, then call show. Record is the shared state: it holds the location
 * chosen on each level and curentShow, which the adapters' item click handler reads to decide
 * which level a tap fills and which list opens next. On dismiss, the chosen names and the deepest
 * usable region are merged into one Location and passed to the listener.
 */
package com.android.daqsoft.large.line.tube.complaints;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ScreenUtils;
import com.example.tomasyb.baselib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity for inflating, layout managers and window dimming comes from BaseApplication,
 * not from the Context passed to getInstance.
 */
public class AreaSelectPopupWindow extends PopupWindow {
    private View contentView;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_direct)
    TextView tvDirect;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_direct)
    RecyclerView rvDirect;
    @BindView(R.id.tab)
    LinearLayout tab;
    AreaAdapter provinceAdapter;
    AreaAdapter cityAdapter;
    AreaAdapter directAdapter;
    private OnDataSelectListener onDataSelectListener;
    /**
     * Shared by all three adapters; item taps write into it, and the dismiss listener reads it to
     * build the result.
     */
    public Record record = new Record();

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    /**
     * 是否可以选择当前层级事件
     */
    boolean currentLevelSelectAble = true;

    /**
     * Returns a new popup on every call; nothing is cached.
     */
    public static AreaSelectPopupWindow getInstance(Context context) {
        return new AreaSelectPopupWindow(context);
    }

    /**
     * With currentLevelSelectAble false, setProvinceDatas and setCityDatas fill the next level's
     * adapter instead of their own. selectProvince and selectCity then open the next list, so the
     * level given by the caller stays fixed.
     */
    public static AreaSelectPopupWindow getInstance(Context context, boolean currentLevelSelectAble) {
        AreaSelectPopupWindow areaSelectPopupWindow = new AreaSelectPopupWindow(context);
        areaSelectPopupWindow.currentLevelSelectAble = currentLevelSelectAble;
        return areaSelectPopupWindow;
    }

    private AreaSelectPopupWindow(Context context) {
        super(context);
        // Starts on the province level, so the first item tap sets record.province unless a
        // select* call changes the level.
        record.curentShow = Record.isProvinceSelected;
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.layout_area_select_window, null, false);
        // Binding must happen before initData, which uses the bound views.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is half the screen height, and the width fills the parent.
        setHeight(ScreenUtils.getScreenHeight() / 2);
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initData() {
        // A transparent background, together with outside-touchable and focusable, lets a touch
        // outside the popup close it and so run the dismiss listener.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        rvProvince.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        provinceAdapter = new AreaAdapter();
        rvProvince.setAdapter(provinceAdapter);

        rvCity.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        cityAdapter = new AreaAdapter();
        rvCity.setAdapter(cityAdapter);

        rvDirect.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        directAdapter = new AreaAdapter();
        rvDirect.setAdapter(directAdapter);
        // The city and district tabs stay disabled until a higher level is chosen or a select*
        // call enables them. When all three tabs are disabled, the item click handler ignores taps
        // on unselected rows.
        tvCity.setEnabled(false);
        tvDirect.setEnabled(false);

        // Each tab shows only its own list and sets curentShow, so the next item tap fills that
        // level. The province tab also clears the city and district highlights.
        tvProvince.setOnClickListener(view -> {
            rvProvince.setVisibility(View.VISIBLE);
            rvCity.setVisibility(View.GONE);
            rvDirect.setVisibility(View.GONE);
            record.curentShow = Record.isProvinceSelected;
            tvProvince.setSelected(true);
            tvDirect.setSelected(false);
            tvCity.setSelected(false);
        });

        // The province tab's highlight is left as it is here, because a province is already chosen
        // when this tab is reachable.
        tvCity.setOnClickListener(view -> {
            rvProvince.setVisibility(View.GONE);
            rvCity.setVisibility(View.VISIBLE);
            rvDirect.setVisibility(View.GONE);
            record.curentShow = Record.isCitySelect;
            tvCity.setSelected(true);
            tvDirect.setSelected(false);
        });

        tvDirect.setOnClickListener(view -> {
            rvProvince.setVisibility(View.GONE);
            rvCity.setVisibility(View.GONE);
            rvDirect.setVisibility(View.VISIBLE);
            record.curentShow = Record.isDirectSelect;
            tvDirect.setSelected(true);
        });
    }


    /**
     * Dims the activity to 0.7 alpha and anchors the popup at the bottom of the anchor's window.
     * Each call installs a new dismiss listener that replaces the previous one.
     */
    public void show(final View view) {
        setWindowAlpha(0.7f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setOnDismissListener(() -> {
            setWindowAlpha(1f);
            // Clears the selected state of an anchor TextView, which the caller may have
            // highlighted while the popup was open.
            if (view instanceof TextView) {
                ((TextView) view).setSelected(false);
            }
            if (onDataSelectListener != null) {
                Location location =new Location();
                // Uses the deepest level whose region is non-empty and falls back to the province.
                // Example: province P, city C with region "x", and no district give selectLocation
                // = C.
                if (!(record.direct == null || StringUtils.isEmpty(record.direct.getRegion()))) {
                    record.selectLocation = record.direct;
                } else if (!(record.city == null || StringUtils.isEmpty(record.city.getRegion()))) {
                    record.selectLocation = record.city;
                } else {
                    record.selectLocation = record.province;
                }
                // The names are joined with no separator, using only levels whose region is
                // non-empty (the province is always used). With P and C above, the name is "PC".
                StringBuilder stringBuilder = new StringBuilder();
                if (record.province != null) stringBuilder.append(record.province.getName());
                if (record.city != null && !StringUtils.isEmpty(record.city.getRegion())) stringBuilder.append(record.city.getName());
                if (record.direct != null && !StringUtils.isEmpty(record.direct.getRegion())) stringBuilder.append(record.direct.getName());
                // Builds a new Location so the listener gets the joined name with the deepest
                // region, while record.province, city and direct keep the original objects.
                if (record.selectLocation!=null) {
                    location.setRegion(record.selectLocation.getRegion());
                    location.setName(stringBuilder.toString());
                    record.selectLocation =location;
                }
            }
            // The listener is called only when some location was resolved; if nothing was chosen,
            // dismissing reports nothing.
            if (record.selectLocation != null) {
                onDataSelectListener.onDataSelect(record);
            }
        });
    }

    /**
     * 设置透明背景
     */
    private void setWindowAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window behind the popup, not the popup itself.
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }

    /**
     * Goes through AreaAdapter.setNewData, so a "请选择" header row is inserted at index 0 of the
     * caller's own list when that list is non-empty.
     */
    public void setDatas(List<Location> provinces) {
        provinceAdapter.setNewData(provinces);
    }

    /**
     * The default is found through contains and indexOf, so matching depends on Location equality.
     * If there is no match, select stays 0.
     */
    public void setCityDatas(List<Location> cities, Location defaultLocation) {
        int select = 0;
        if (cities.contains(defaultLocation)) {
            select = cities.indexOf(defaultLocation);
            cities.get(select).setSelect(true);
        }
        if (currentLevelSelectAble) {
            cityAdapter.setNewData(cities);
            // The header row inserted by setNewData moves every item down by one, so the index is
            // increased to match. Example: a default at index 2 of 5 becomes row 3. At the last
            // index the increase is skipped, so it stays within the list's original size.
            if (select < cities.size() - 1) select++;
            rvCity.scrollToPosition(select);
        } else {
            // When the city level is fixed, the district list comes from the sub list of the
            // default city, or of the first city if there is no match.
            directAdapter.setNewData(cities.get(select).getSub());
        }
        provinceAdapter.setNewData(new ArrayList<>());
        // Set even when defaultLocation is not in the list, so it still counts at dismiss if its
        // region is non-empty.
        record.city = defaultLocation;
    }

    public void selectProvince(String name) {
        tvProvince.setSelected(true);
        tvProvince.setText(name);
        // Disabling the province tab here keeps the user from returning to the province list when
        // that level is fixed.
        tvProvince.setEnabled(currentLevelSelectAble);
        if (currentLevelSelectAble) {
            rvProvince.setVisibility(View.VISIBLE);
            rvCity.setVisibility(View.GONE);
            record.curentShow = Record.isProvinceSelected;
        } else {
            rvProvince.setVisibility(View.GONE);
            rvCity.setVisibility(View.VISIBLE);
            tvCity.setEnabled(true);
            record.curentShow = Record.isCitySelect;
        }
        rvDirect.setVisibility(View.GONE);
    }

    /**
     * Same steps as setCityDatas, one level higher. When the level is fixed, the city list is
     * filled from the default province's sub list.
     */
    public void setProvinceDatas(List<Location> cities, Location defaultLocation) {
        int select = 0;
        if (cities.contains(defaultLocation)) {
            select = cities.indexOf(defaultLocation);
            cities.get(select).setSelect(true);
        }
        if (currentLevelSelectAble) {
            provinceAdapter.setNewData(cities);
            if (select < cities.size() - 1) {
                select++;
            }
            rvProvince.scrollToPosition(select);
        } else {
            cityAdapter.setNewData(cities.get(select).getSub());
        }
        record.province = defaultLocation;

    }

    /**
     * Every tab is disabled, so the district list is effectively read-only: taps on unselected
     * rows return early in the item click handler.
     */
    public void selectDirect(String province, String city, String direct) {
        tvProvince.setEnabled(false);
        tvCity.setEnabled(false);
        tvDirect.setEnabled(false);
        tvProvince.setText(province);
        tvCity.setText(city);
        tvDirect.setText(direct);
        rvProvince.setVisibility(View.GONE);
        rvCity.setVisibility(View.GONE);
        rvDirect.setVisibility(View.VISIBLE);
        tvProvince.setSelected(true);
        tvCity.setSelected(true);
        tvDirect.setSelected(true);
        record.curentShow = Record.isDirectSelect;
    }

    /**
     * Clears the higher lists, so this popup shows only districts. The scroll offset uses the same
     * header shift as in setCityDatas.
     */
    public void setDirectDatas(List<Location> directs, Location defaultLocation) {
        provinceAdapter.setNewData(new ArrayList<>());
        cityAdapter.setNewData(new ArrayList<>());
        int select = 0;
        if (directs.contains(defaultLocation)) {
            select = directs.indexOf(defaultLocation);
            directs.get(select).setSelect(true);
        }
        directAdapter.setNewData(directs);
        // Set before any tap, so dismissing without a choice still reports this district if its
        // region is non-empty.
        record.direct = defaultLocation;
        if (select < directs.size() - 1) {
            select++;
        }
        rvDirect.scrollToPosition(select);
    }

    public void selectCity(String province, String city) {
        tvProvince.setEnabled(false);
        // When the city level is fixed, its tab is disabled and the district list opens in its
        // place.
        tvCity.setEnabled(currentLevelSelectAble);
        tvProvince.setText(province);
        tvCity.setText(city);
        rvProvince.setVisibility(View.GONE);
        if (currentLevelSelectAble) {
            rvCity.setVisibility(View.VISIBLE);
            rvDirect.setVisibility(View.GONE);
            record.curentShow = Record.isCitySelect;
        } else {
            rvCity.setVisibility(View.GONE);
            rvDirect.setVisibility(View.VISIBLE);
            tvDirect.setEnabled(true);
            record.curentShow = Record.isDirectSelect;
        }
        tvProvince.setSelected(true);
        tvCity.setSelected(true);
        tvDirect.setSelected(false);
    }

    /**
     * curentShow takes the values 1, 2 or 3 below. The click handler and the tab listeners switch
     * on it to route each tap.
     */
    public class Record {
        public static final int isDirectSelect = 3;
        public static final int isCitySelect = 2;
        public static final int isProvinceSelected = 1;
        public Location province;
        public Location city;
        public Location direct;
        public Location selectLocation;
        public int curentShow;

        public Record() {
        }
    }

    /**
     * previous is the TextView highlighted last in this adapter, and preLocation is the item
     * chosen last. Together they move the single highlight and the select flag from row to row.
     */
    private class AreaAdapter extends BaseQuickAdapter<Location, BaseViewHolder> {
        private TextView previous;
        private Location preLocation;
        private boolean addHeader = true;

        public AreaAdapter() {
            super(R.layout.item_window_list_choose);
        }

        @Override
        public void setNewData(@Nullable List<Location> data) {
            // A null list becomes an empty list with no header. The header is added only when the
            // list is non-empty and its first row is not already "请选择", so setting the same list
            // again does not add a second header.
            if (data == null) data = new ArrayList<>();
            else if (addHeader) {
                Location header = new Location();
                header.setName("请选择");
                header.setRegion("");
                if (data.size() > 0 && !data.get(0).getName().equals(header.getName()))
                    data.add(0, header);
            }
            super.setNewData(data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Location item) {
            TextView currentTextView = helper.getView(R.id.item_window_list_choose_name);
            helper.setText(R.id.item_window_list_choose_name, item.getName());
            // Recycled rows take their highlight from item.isSelect() and not from the view's
            // earlier state.
            if (item.isSelect()) {
                if (previous != null && previous != currentTextView) {
                    previous.setSelected(false);
                }
                previous = currentTextView;
                currentTextView.setSelected(true);
            } else {
                currentTextView.setSelected(false);
            }
            helper.setOnClickListener(R.id.item_window_list_choose_name, view -> {
                // Highlighting happens only for a row that is not yet selected. Tapping the
                // selected row again skips this block but still runs the level logic below.
                if (!currentTextView.isSelected()) {
                    if (!tvProvince.isEnabled() && !tvCity.isEnabled() && !tvDirect.isEnabled()) {
                        return;
                    }
                    currentTextView.setSelected(true);
                    item.setSelect(true);
                    if (previous != null && previous != currentTextView) {
                        previous.setSelected(false);
                    }
                    previous = currentTextView;
                    if (preLocation != null && preLocation != item) preLocation.setSelect(false);
                    preLocation = item;
                }
                // The position counts the header row, so it maps straight into mData, which holds
                // the header.
                int adapterPosition = helper.getAdapterPosition();
                Location location = mData.get(adapterPosition);
                switch (record.curentShow) {
                    // Choosing a province resets the city and district choices and their lists,
                    // and resets the tab labels to the default text.
                    case Record.isProvinceSelected:
                        record.province = location;
                        record.city = null;
                        record.direct = null;
                        cityAdapter.setNewData(record.province.getSub());
                        tvCity.setEnabled(true);
                        directAdapter.setNewData(new ArrayList<>());
                        tvProvince.setText(record.province.getName());
                        tvCity.setText("市级");
                        tvDirect.setText("区县");
                        tvProvince.setSelected(true);
                        tvCity.setSelected(false);
                        tvDirect.setSelected(false);
                        // Moves to the next level only when the tapped location has a region and a
                        // non-empty sub list. Otherwise it dismisses, and the dismiss listener
                        // reports the choice.
                        if (!(location.getRegion() == null) && !(location.getSub() == null) && location.getSub().size() > 0) {
                            rvProvince.setVisibility(View.GONE);
                            rvCity.setVisibility(View.VISIBLE);
                            rvDirect.setVisibility(View.GONE);
                            record.curentShow = Record.isCitySelect;
                        } else {
                            dismiss();
                        }
                        // Removes a highlight left in the city list from an earlier pass.
                        if (cityAdapter.previous != null) {
                            cityAdapter.previous.setSelected(false);
                        }
                        break;
                    case Record.isCitySelect:
                        record.city = location;
                        record.direct = null;
                        directAdapter.setNewData(record.city.getSub());
                        tvDirect.setText("区县");
                        tvCity.setText(record.city.getName());
                        tvCity.setSelected(true);
                        tvDirect.setSelected(false);
                        if (!(location.getRegion() == null) && !(location.getSub() == null) && location.getSub().size() > 0) {
                            rvProvince.setVisibility(View.GONE);
                            rvCity.setVisibility(View.GONE);
                            rvDirect.setVisibility(View.VISIBLE);
                            record.curentShow = Record.isDirectSelect;
                        } else {
                            dismiss();
                        }
                        // Clears the district choice again if the district list had a highlighted
                        // row, so a district from another city cannot be reported.
                        if (directAdapter.previous != null) {
                            directAdapter.previous.setSelected(false);
                            record.direct = null;
                        }
                        break;
                    // The district is the last level, so a tap here always dismisses.
                    case Record.isDirectSelect:
                        record.direct = location;
                        tvDirect.setText(record.direct.getName());
                        tvDirect.setSelected(true);
                        record.curentShow = Record.isDirectSelect;
                        dismiss();
                        break;
                }
            });
        }

        /**
         * Takes effect only on later setNewData calls; rows already shown keep or lack their
         * header.
         */
        public void addHeader(boolean addHeader) {
            this.addHeader = addHeader;
        }
    }

    /**
     * Receives the whole Record. selectLocation holds the merged Location built at dismiss.
     */
    public interface OnDataSelectListener {
        void onDataSelect(Record record);
    }
}
