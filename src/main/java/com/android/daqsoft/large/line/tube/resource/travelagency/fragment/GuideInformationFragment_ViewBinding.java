/*
 * Connects GuideInformationFragment's fields to the views of its inflated layout by id and routes
 * clicks on the three section headers to its onViewClicked. The constructor fills every field. The
 * header views are also kept in this object's own fields, because unbind must detach their
 * listeners after the fragment's fields are already cleared. unbind undoes both steps and can run
 * only once.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ArcImageView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.android.daqsoft.large.line.tube.view.ItemView;

public class GuideInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is what the repeat-call check reads.
   */
  private GuideInformationFragment target;

  /**
   * These three fields hold the header views that get click listeners, so unbind can remove the
   * listeners later.
   */
  private View view2131297038;

  private View view2131297039;

  private View view2131297037;

  @UiThread
  public GuideInformationFragment_ViewBinding(final GuideInformationFragment target, View source) {
    this.target = target;

    View view;
    // Dividers are declared as plain View in the fragment, so they are looked up without a type
    // check.
    target.diver1 = Utils.findRequiredView(source, R.id.diver1, "field 'diver1'");
    target.diver2 = Utils.findRequiredView(source, R.id.diver2, "field 'diver2'");
    target.diver3 = Utils.findRequiredView(source, R.id.diver3, "field 'diver3'");
    // The header is fetched once as a plain View so that the same instance can be cast into the
    // field, stored for unbind and given the listener; a missing id fails here with a message
    // naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.label_information, "field 'labelInformation' and method 'onViewClicked'");
    target.labelInformation = Utils.castView(view, R.id.label_information, "field 'labelInformation'", TextView.class);
    view2131297038 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a rapid double tap cannot toggle a section twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType call fails with the quoted field name if the id is absent from
    // the layout or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ItemView.class);
    target.tvNamePinyinFirst = Utils.findRequiredViewAsType(source, R.id.tv_name_pinyin_first, "field 'tvNamePinyinFirst'", ItemView.class);
    target.tvNamePinyinLast = Utils.findRequiredViewAsType(source, R.id.tv_name_pinyin_last, "field 'tvNamePinyinLast'", ItemView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", ItemView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ArcImageView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", ComplaintItemView.class);
    target.cardEffectTime = Utils.findRequiredViewAsType(source, R.id.card_effect_time, "field 'cardEffectTime'", ComplaintItemView.class);
    target.birthPlace = Utils.findRequiredViewAsType(source, R.id.birth_place, "field 'birthPlace'", ComplaintItemView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDate'", ComplaintItemView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", ComplaintItemView.class);
    target.cardPhoto = Utils.findRequiredViewAsType(source, R.id.card_photo, "field 'cardPhoto'", ComplaintItemView.class);
    target.personalInfo = Utils.findRequiredViewAsType(source, R.id.personal_info, "field 'personalInfo'", LinearLayout.class);
    // Same pattern as the information header: one lookup feeds the field, the stored view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.label_language, "field 'labelLanguage' and method 'onViewClicked'");
    target.labelLanguage = Utils.castView(view, R.id.label_language, "field 'labelLanguage'", TextView.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Third header, bound the same way; all three listeners call the same onViewClicked, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.label_certificates, "field 'labelCertificates' and method 'onViewClicked'");
    target.labelCertificates = Utils.castView(view, R.id.label_certificates, "field 'labelCertificates'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certificateNumber = Utils.findRequiredViewAsType(source, R.id.certificate_number, "field 'certificateNumber'", ComplaintItemView.class);
    target.certificateOrganize = Utils.findRequiredViewAsType(source, R.id.certificate_organize, "field 'certificateOrganize'", ComplaintItemView.class);
    target.certificateDate = Utils.findRequiredViewAsType(source, R.id.certificate_date, "field 'certificateDate'", ComplaintItemView.class);
    target.certificateLevel = Utils.findRequiredViewAsType(source, R.id.certificate_level, "field 'certificateLevel'", ComplaintItemView.class);
    target.certificateQualificationNumber = Utils.findRequiredViewAsType(source, R.id.certificate_qualification_number, "field 'certificateQualificationNumber'", ComplaintItemView.class);
    target.certificateEffeteDate = Utils.findRequiredViewAsType(source, R.id.certificate_effete_date, "field 'certificateEffeteDate'", ComplaintItemView.class);
    target.certificatePhoto = Utils.findRequiredViewAsType(source, R.id.certificate_photo, "field 'certificatePhoto'", ComplaintItemView.class);
    target.certificateInfo = Utils.findRequiredViewAsType(source, R.id.certificate_info, "field 'certificateInfo'", LinearLayout.class);
    target.sexIcon = Utils.findRequiredViewAsType(source, R.id.sex_icon, "field 'sexIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local and the field is nulled before anything is cleared, so a
    // second call hits the exception at once.
    GuideInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diver1 = null;
    target.diver2 = null;
    target.diver3 = null;
    target.labelInformation = null;
    target.tvName = null;
    target.tvNamePinyinFirst = null;
    target.tvNamePinyinLast = null;
    target.tvNation = null;
    target.avatar = null;
    target.cardNumber = null;
    target.cardEffectTime = null;
    target.birthPlace = null;
    target.birthDate = null;
    target.contactPhone = null;
    target.cardPhoto = null;
    target.personalInfo = null;
    target.labelLanguage = null;
    target.recycler = null;
    target.labelCertificates = null;
    target.certificateNumber = null;
    target.certificateOrganize = null;
    target.certificateDate = null;
    target.certificateLevel = null;
    target.certificateQualificationNumber = null;
    target.certificateEffeteDate = null;
    target.certificatePhoto = null;
    target.certificateInfo = null;
    target.sexIcon = null;

    // Removing the listeners drops each header view's reference to the fragment; the stored fields
    // are then nulled so this binding keeps no views either.
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
