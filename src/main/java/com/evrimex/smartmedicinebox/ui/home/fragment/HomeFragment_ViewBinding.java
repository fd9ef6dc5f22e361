/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each view by id, stores
 * the typed views in the fragment's fields, and gives nine clickable views their own debouncing
 * listener that forwards to the fragment. Those clickable views are also kept here, so that unbind
 * can null the fragment's fields and detach each listener. A second unbind call throws, because
 * target is cleared on the first.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.MallBanner;
import com.evrimex.smartmedicinebox.widget.week_calendar.WeekCalendarView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * This and the following eight View fields exist only so that unbind can remove the click
   * listeners set in the constructor.
   */
  private View countImageView;

  private View pharmacyLinView;

  private View pharmacyLayoutView;

  private View sizeSwitchView;

  private View homeExplainView;

  private View btActionView;

  private View arrangedMoreView;

  private View leftPharmacyView;

  private View rightPharmacyView;

  /**
   * source is the inflated root, and every lookup searches under it. Any required id that is
   * absent or of another type makes ButterKnife's Utils throw, quoting the description string
   * passed with that lookup.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field \'banner\'", MallBanner.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field \'container\'", LinearLayout.class);
    // Clickable fields use findRequiredView and then castView in two steps, because the untyped
    // View is also kept here and receives the listener, while the cast copy goes to the fragment.
    View countImage = Utils.findRequiredView(source, R.id.count_image, "field \'count_image\' and method \'onClick\'");
    target.count_image = Utils.castView(countImage, R.id.count_image, "field \'count_image\'", ImageView.class);
    this.countImageView = countImage;
    // Each listener holds the binding and the fragment, so the view references the fragment
    // through its listener until unbind detaches it.
    countImage.setOnClickListener(new BindingClickListener(this, target));
    target.ck_child_lock = Utils.findRequiredViewAsType(source, R.id.ck_child_lock, "field \'ck_child_lock\'", CustomSwitch.class);
    target.ck_child_lock_1 = Utils.findRequiredViewAsType(source, R.id.ck_child_lock_1, "field \'ck_child_lock_1\'", CustomSwitch.class);
    target.ck_uv_disinfect = Utils.findRequiredViewAsType(source, R.id.ck_uv_disinfect, "field \'ck_uv_disinfect\'", CustomSwitch.class);
    target.ck_uv_disinfect_1 = Utils.findRequiredViewAsType(source, R.id.ck_uv_disinfect_1, "field \'ck_uv_disinfect_1\'",
            CustomSwitch.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field \'weekCalendar\'", WeekCalendarView.class);
    target.pharmacy_iv = Utils.findRequiredViewAsType(source, R.id.pharmacy_iv, "field \'pharmacy_iv\'", ImageView.class);
    target.pharmacy_name = Utils.findRequiredViewAsType(source, R.id.pharmacy_name, "field \'pharmacy_name\'", TextView.class);
    target.pharmacy_image = Utils.findRequiredViewAsType(source, R.id.pharmacy_image, "field \'pharmacy_image\'", ImageView.class);
    target.pharmacy_nickname = Utils.findRequiredViewAsType(source, R.id.pharmacy_nickname, "field \'pharmacy_nickname\'",
            TextView.class);
    View pharmacyLin = Utils.findRequiredView(source, R.id.pharmacy_lin, "field \'pharmacy_lin\' and method \'onClick\'");
    target.pharmacy_lin = Utils.castView(pharmacyLin, R.id.pharmacy_lin, "field \'pharmacy_lin\'", LinearLayout.class);
    this.pharmacyLinView = pharmacyLin;
    pharmacyLin.setOnClickListener(new FirstPharmacyClickListener(this, target));
    // pharmacy_lin_1 is bound as a field only; it gets no click listener here.
    target.pharmacy_lin_1 = Utils.findRequiredViewAsType(source, R.id.pharmacy_lin_1, "field \'pharmacy_lin_1\'", LinearLayout.class);
    target.pharmacy_iv_1 = Utils.findRequiredViewAsType(source, R.id.pharmacy_iv_1, "field \'pharmacy_iv_1\'", ImageView.class);
    target.pharmacy_name_1 = Utils.findRequiredViewAsType(source, R.id.pharmacy_name_1, "field \'pharmacy_name_1\'", TextView.class);
    View pharmacyLayout = Utils.findRequiredView(source, R.id.pharmacy_layout,
            "field \'pharmacy_layout\' and method \'onClick\'");
    target.pharmacy_layout = Utils.castView(pharmacyLayout, R.id.pharmacy_layout, "field \'pharmacy_layout\'",
            LinearLayout.class);
    this.pharmacyLayoutView = pharmacyLayout;
    pharmacyLayout.setOnClickListener(new SecondPharmacyClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field \'title\'", TextView.class);
    target.box_type = Utils.findRequiredViewAsType(source, R.id.box_type, "field \'box_type\'", TextView.class);
    target.location_address = Utils.findRequiredViewAsType(source, R.id.location_address, "field \'location_address\'", TextView.class);
    View sizeSwitch = Utils.findRequiredView(source, R.id.size_switch, "field \'size_switch\' and method \'onClick\'");
    target.size_switch = Utils.castView(sizeSwitch, R.id.size_switch, "field \'size_switch\'", TextView.class);
    this.sizeSwitchView = sizeSwitch;
    sizeSwitch.setOnClickListener(new SizeSwitchClickListener(this, target));
    View homeExplain = Utils.findRequiredView(source, R.id.home_explain, "field \'home_explain\' and method \'onClick\'");
    target.home_explain = Utils.castView(homeExplain, R.id.home_explain, "field \'home_explain\'", ImageView.class);
    this.homeExplainView = homeExplain;
    homeExplain.setOnClickListener(new HomeExplainClickListener(this, target));
    // bt_action, arranged_more, left_pharmacy and right_pharmacy have no field in the fragment.
    // They are looked up only to attach click listeners, so their description names just the
    // method.
    View btAction = Utils.findRequiredView(source, R.id.bt_action, "method \'onClick\'");
    this.btActionView = btAction;
    btAction.setOnClickListener(new BtActionClickListener(this, target));
    View arrangedMore = Utils.findRequiredView(source, R.id.arranged_more, "method \'onClick\'");
    this.arrangedMoreView = arrangedMore;
    arrangedMore.setOnClickListener(new ArrangedMoreClickListener(this, target));
    View leftPharmacy = Utils.findRequiredView(source, R.id.left_pharmacy, "method \'onClick\'");
    this.leftPharmacyView = leftPharmacy;
    leftPharmacy.setOnClickListener(new LeftPharmacyClickListener(this, target));
    View rightPharmacy = Utils.findRequiredView(source, R.id.right_pharmacy, "method \'onClick\'");
    this.rightPharmacyView = rightPharmacy;
    rightPharmacy.setOnClickListener(new RightPharmacyClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before target is cleared, so its fields can still be
    // nulled below.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the old view tree.
    target.banner = null;
    target.container = null;
    target.count_image = null;
    target.ck_child_lock = null;
    target.ck_child_lock_1 = null;
    target.ck_uv_disinfect = null;
    target.ck_uv_disinfect_1 = null;
    target.weekCalendar = null;
    target.pharmacy_iv = null;
    target.pharmacy_name = null;
    target.pharmacy_image = null;
    target.pharmacy_nickname = null;
    target.pharmacy_lin = null;
    target.pharmacy_lin_1 = null;
    target.pharmacy_iv_1 = null;
    target.pharmacy_name_1 = null;
    target.pharmacy_layout = null;
    target.title = null;
    target.box_type = null;
    target.location_address = null;
    target.size_switch = null;
    target.home_explain = null;

    // Each listener is detached before its View is nulled, which breaks the reference from the
    // view back through the listener to the fragment and this binding.
    countImageView.setOnClickListener(null);
    countImageView = null;
    pharmacyLinView.setOnClickListener(null);
    pharmacyLinView = null;
    pharmacyLayoutView.setOnClickListener(null);
    pharmacyLayoutView = null;
    sizeSwitchView.setOnClickListener(null);
    sizeSwitchView = null;
    homeExplainView.setOnClickListener(null);
    homeExplainView = null;
    btActionView.setOnClickListener(null);
    btActionView = null;
    arrangedMoreView.setOnClickListener(null);
    arrangedMoreView = null;
    leftPharmacyView.setOnClickListener(null);
    leftPharmacyView = null;
    rightPharmacyView.setOnClickListener(null);
    rightPharmacyView = null;
  }
}
