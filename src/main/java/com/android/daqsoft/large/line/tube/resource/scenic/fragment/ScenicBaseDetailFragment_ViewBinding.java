/*
 * Butter Knife binding for ScenicBaseDetailFragment. The constructor looks up each of the
 * fragment's twenty-one views in the inflated layout and assigns it to the matching field, and
 * unbind clears them again. Construction must happen on the UI thread with the layout's root view
 * as source, and unbind may be called only once per binding.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ScenicBaseDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a binding that has already been cleared.
     */
    private ScenicBaseDetailFragment target;

    @UiThread
    public ScenicBaseDetailFragment_ViewBinding(ScenicBaseDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // ComplaintItemView, and the quoted field name is what the error message reports.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
        target.tvYwname = Utils.findRequiredViewAsType(source, R.id.tv_ywname, "field 'tvYwname'", ComplaintItemView.class);
        target.tvLeve = Utils.findRequiredViewAsType(source, R.id.tv_leve, "field 'tvLeve'", ComplaintItemView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ComplaintItemView.class);
        target.tvArrer = Utils.findRequiredViewAsType(source, R.id.tv_arrer, "field 'tvArrer'", ComplaintItemView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", ComplaintItemView.class);
        target.tvTypes = Utils.findRequiredViewAsType(source, R.id.tv_types, "field 'tvTypes'", ComplaintItemView.class);
        target.tvHai = Utils.findRequiredViewAsType(source, R.id.tv_hai, "field 'tvHai'", ComplaintItemView.class);
        target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
        target.tvFapeople = Utils.findRequiredViewAsType(source, R.id.tv_fapeople, "field 'tvFapeople'", ComplaintItemView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", ComplaintItemView.class);
        target.tvTecode = Utils.findRequiredViewAsType(source, R.id.tv_tecode, "field 'tvTecode'", ComplaintItemView.class);
        target.tvXiaocode = Utils.findRequiredViewAsType(source, R.id.tv_xiaocode, "field 'tvXiaocode'", ComplaintItemView.class);
        target.tvWeicode = Utils.findRequiredViewAsType(source, R.id.tv_weicode, "field 'tvWeicode'", ComplaintItemView.class);
        target.tvKuaileve = Utils.findRequiredViewAsType(source, R.id.tv_kuaileve, "field 'tvKuaileve'", ComplaintItemView.class);
        target.tvKong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tvKong'", ComplaintItemView.class);
        target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", ComplaintItemView.class);
        target.imgBusinessLicense = Utils.findRequiredViewAsType(source, R.id.img_businessLicense, "field 'imgBusinessLicense'", ComplaintItemView.class);
        target.imgSpecation = Utils.findRequiredViewAsType(source, R.id.img_specation, "field 'imgSpecation'", ComplaintItemView.class);
        target.imgFire = Utils.findRequiredViewAsType(source, R.id.img_fire, "field 'imgFire'", ComplaintItemView.class);
        target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ComplaintItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field first means a second unbind call fails
        // at the check below instead of clearing the fields twice.
        ScenicBaseDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the views be collected when the fragment's view is
        // destroyed while the fragment instance lives on; later reads of these fields in the
        // fragment see null.
        target.tvName = null;
        target.tvYwname = null;
        target.tvLeve = null;
        target.tvType = null;
        target.tvArrer = null;
        target.tvAddress = null;
        target.tvTypes = null;
        target.tvHai = null;
        target.tvLat = null;
        target.tvFapeople = null;
        target.tvCode = null;
        target.tvTecode = null;
        target.tvXiaocode = null;
        target.tvWeicode = null;
        target.tvKuaileve = null;
        target.tvKong = null;
        target.tvMianji = null;
        target.imgBusinessLicense = null;
        target.imgSpecation = null;
        target.imgFire = null;
        target.imgFood = null;
    }
}
