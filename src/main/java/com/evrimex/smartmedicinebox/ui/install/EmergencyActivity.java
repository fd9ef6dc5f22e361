/*
 * Shows the emergency contacts of one medicine box, whose serial comes from the "medicineboxSN"
 * intent extra. It also offers a bottom popup for adding family members as contacts. onCreate
 * starts two InstallPresenter requests. Their answers arrive in showInstallInfo, which fills
 * contacts, and in onAddFamilyMember, which fills families. Each callback drops any family member
 * whose phone already belongs to a contact, so the second one to arrive filters against the
 * other's list. The popup is built once, reused on every opening, and fills its rows from families
 * through fillFamilyList.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.family.info.Family;
import com.evrimex.smartmedicinebox.ui.install.info.EmergencycallsRsp;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallPresenter;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallView;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class EmergencyActivity extends ToolbarActivity implements InstallView {
   LinearLayout chat_layout;
   InstallPresenter installPresenter;
   PopupWindow popupWindow;
   View popupView;
   /**
    * Emergency contacts of the current box, replaced on each showInstallInfo. It starts empty so
    * onAddFamilyMember can run before the contacts arrive.
    */
   List<EmergencycallsRsp> contacts;
   /**
    * Candidates for the add popup. After filtering, it holds only members whose estate is not 0
    * and whose phone matches no contact.
    */
   List<Family> families;
   String medicineboxSN;
   /**
    * Marks the active popup tab. showAddPopup resets it to 1, the list tab, on every opening.
    */
   int addType = 1;
   /**
    * Kept so that the watcher from the previous opening can be detached, because the popup's
    * EditText is reused.
    */
   private PhoneNumberWatcher phoneNumberWatcher;

   @Override
   public void showFamilyData(String familyData) {
      // The argument is ignored. Both the contacts and the family list are simply fetched again.
      this.installPresenter.loadInstallInfo(this.medicineboxSN);
      this.installPresenter.addFamilyMember(this.medicineboxSN, UserUtils.getUserId());
   }

   @Override
   public void showInstallInfo(String installInfo) {
      // Example: with contacts [A: 111] and families [B: 111, C: 222], families ends as [C: 222],
      // and only contact A is drawn.
      this.contacts = (List)(new Gson()).fromJson(installInfo, (new EmergencyCallsListToken(this)).getType());
      if (this.families.size() != 0) {
         for(int i = 0; i < this.contacts.size(); ++i) {
            for(int j = 0; j < this.families.size(); ++j) {
               if (!StringUtils.isEmpty(this.contacts.get(i).getPhone()) && !StringUtils.isEmpty(this.families.get(j).getPhone()) && this.contacts.get(i).getPhone().equals(this.families.get(j).getPhone())) {
                  // j is decremented after a removal, so the element shifted into slot j is
                  // checked too. Adjacent matches are all removed.
                  this.families.remove(j);
                  --j;
               }
            }
         }
      }

      this.showEmergencyContacts(this.contacts);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Request code 10 reloads home details, and 100 refetches the family list. resultCode is not
      // checked, so the reload runs however the started screen finished.
      if (requestCode == 10) {
         this.installPresenter.loadHomeDetails(UserUtils.getUserId());
      } else if (requestCode == 100) {
         this.installPresenter.addFamilyMember(this.medicineboxSN, UserUtils.getUserId());
      }

   }

   @Override
   protected String getTitleText() {
      return "紧急呼叫";
   }

   public void onClick(View v) {
      // The only view routed here is the add button, wired through EmergencyActivity_ViewBinding.
      if (v.getId() == R.id.add_pharmacy_time) {
         this.showAddPopup(v);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_emergency);
      ButterKnife.bind(this);
      this.installPresenter = new InstallPresenter(this);
      // Both lists start empty so that callbacks and showAddPopup never see null, whichever
      // response comes first.
      this.contacts = new ArrayList();
      this.families = new ArrayList();
      this.popupView = LayoutInflater.from(this).inflate(R.layout.pop_family_list, null);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Making the popup focusable lets
      // its EditTexts take keyboard input.
      this.popupWindow = new PopupWindow(this.popupView, -1, -2);
      this.popupWindow.setFocusable(true);
      // The serial keys both requests. If the extra is missing, null is passed on.
      this.medicineboxSN = this.getIntent().getStringExtra("medicineboxSN");
      this.installPresenter.loadInstallInfo(this.medicineboxSN);
      this.installPresenter.addFamilyMember(this.medicineboxSN, UserUtils.getUserId());
   }

   @Override
   public void onAddFamilyMember(String data) {
      // This replaces families wholesale. Decrementing i after a removal rechecks the element that
      // shifted into that slot. For example, estates [0, 0, 1] leave only the third member.
      this.families = (List)(new Gson()).fromJson(data, (new EmergencyFamilyListToken(this)).getType());

      int i;
      for(i = 0; i < this.families.size(); ++i) {
         if (this.families.get(i).getEstate() == 0) {
            this.families.remove(i);
            --i;
         }
      }

      // Drop family members that are already emergency contacts
      for(i = 0; i < this.contacts.size(); ++i) {
         // As in showInstallInfo, j is decremented after a removal, so adjacent
         // duplicates are all removed.
         for(int j = 0; j < this.families.size(); ++j) {
            if (!StringUtils.isEmpty(this.contacts.get(i).getPhone()) && !StringUtils.isEmpty(this.families.get(j).getPhone()) && this.contacts.get(i).getPhone().equals(this.families.get(j).getPhone())) {
               this.families.remove(j);
               --j;
            }
         }
      }

   }

   @Override
   public void onRemoveFamilyMember(ResponseWrapper wrapper) {
      // Code 1 is treated as success: a toast is shown and the contacts are reloaded so the new
      // entry appears. Any other code shows the server's message.
      if (wrapper.getCode() == 1) {
         Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
         this.installPresenter.loadInstallInfo(this.medicineboxSN);
      } else {
         Toast.makeText(this, wrapper.getMessage(), Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Static entry point that rebuilds a family list layout from families. It is used by code that
    * holds only the activity reference.
    */
   static void access$7400(EmergencyActivity activity, LinearLayout layout) {
      activity.fillFamilyList(layout);
   }

   @Override
   public void onUpdateBoxSetSuccess(UpdateboxsetRsp updateBoxset) {
      // After box settings change, the contacts are reloaded and redrawn through showInstallInfo.
      this.installPresenter.loadInstallInfo(this.medicineboxSN);
   }

   private void showAddPopup(View view) {
      LinearLayout itemLayout = (LinearLayout)this.popupView.findViewById(R.id.item_layout);
      final LinearLayout linItem = (LinearLayout)this.popupView.findViewById(R.id.lin_item);
      final LinearLayout linItemNo = (LinearLayout)this.popupView.findViewById(R.id.lin_item_no);
      final LinearLayout serialNumber = (LinearLayout)this.popupView.findViewById(R.id.serial_number);
      final LinearLayout serialNumber1 = (LinearLayout)this.popupView.findViewById(R.id.serial_number_1);
      final TextView serialTxt = (TextView)this.popupView.findViewById(R.id.serial_txt);
      final TextView serialTxt1 = (TextView)this.popupView.findViewById(R.id.serial_txt_1);
      EditText medicineCode = (EditText)this.popupView.findViewById(R.id.medicine_code);
      EditText medicineName = (EditText)this.popupView.findViewById(R.id.medicine_name);
      medicineCode.setFilters(new InputFilter[]{new EmergencyActivity.SpaceFilter()});
      // setFilters replaces the earlier filter array, so the space filter and the 10-character
      // limit are set together.
      medicineCode.setFilters(new InputFilter[]{new EmergencyActivity.SpaceFilter(), new InputFilter.LengthFilter(10)});
      // Each opening restores the list tab's look, whichever tab was left active before the last
      // dismissal.
      this.addType = 1;
      serialNumber.setBackgroundResource(R.mipmap.ic_bg_add_medicine);
      serialNumber1.setBackgroundResource(R.mipmap.ic_bg_add_medicine_1);
      serialTxt.setTextSize(14.0F);
      serialTxt.setTextColor(this.getResources().getColor(R.color.white));
      serialTxt1.setTextSize(12.0F);
      serialTxt1.setTextColor(this.getResources().getColor(R.color.input_line_color));
      this.popupView.findViewById(R.id.code_layout).setVisibility(View.GONE);
      this.popupView.findViewById(R.id.name_layout).setVisibility(View.GONE);
      linItem.setVisibility(View.VISIBLE);
      // With no candidates, the empty-state view is shown and the affirm button is hidden, so
      // nothing can be confirmed.
      if (this.families.size() == 0) {
         itemLayout.setVisibility(View.GONE);
         linItemNo.setVisibility(View.VISIBLE);
         this.popupView.findViewById(R.id.affirm).setVisibility(View.GONE);
      } else {
         itemLayout.setVisibility(View.VISIBLE);
         linItemNo.setVisibility(View.GONE);
         this.popupView.findViewById(R.id.affirm).setVisibility(View.VISIBLE);
      }

      // Without this removal, every opening would stack another watcher on the same EditText.
      if (this.phoneNumberWatcher != null) {
         medicineName.removeTextChangedListener(this.phoneNumberWatcher);
      }
      this.phoneNumberWatcher = new PhoneNumberWatcher(this, medicineName);
      medicineName.addTextChangedListener(this.phoneNumberWatcher);
      this.popupView.findViewById(R.id.to_add).setOnClickListener(new EmergencyAddFamilyClickListener(this));
      this.popupView.findViewById(R.id.serial_number).setOnClickListener(new ListTabClickListener(this, serialNumber, serialNumber1, serialTxt, serialTxt1, linItem, itemLayout, linItemNo));
      this.popupView.findViewById(R.id.serial_number_1).setOnClickListener(new FormTabClickListener(this, serialNumber, serialNumber1, serialTxt, serialTxt1, linItem));
      this.popupView.findViewById(R.id.affirm).setOnClickListener(new AffirmClickListener(this, medicineCode, medicineName));
      // The rows are filled before the popup appears, so they reflect families as it stands now.
      this.fillFamilyList(itemLayout);
      // This dims the activity to 0.4 alpha and adds the dim-behind flag while the popup is up.
      setActivityAlpha(this, 0.4F);
      this.popupWindow.setAnimationStyle(R.style.mypopwindow_anim_go_style);
      this.popupWindow.setOutsideTouchable(true);
      // Color 0 is a fully transparent background. Together with setOutsideTouchable, a touch
      // outside the popup closes it.
      ColorDrawable dw = new ColorDrawable(0);
      this.popupWindow.setBackgroundDrawable(dw);
      this.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
      this.popupWindow.setOnDismissListener(new PopupDismissListener(this));
   }

   private void showEmergencyContacts(List<EmergencycallsRsp> contacts) {
      // The list is rebuilt from scratch on each call, so repeated loads never duplicate rows.
      this.chat_layout.removeAllViews();

      for(int i = 0; i < contacts.size(); ++i) {
         View view = View.inflate(this, R.layout.item_emergency, null);
         TextView name = (TextView)view.findViewById(R.id.emergency_name);
         TextView phone = (TextView)view.findViewById(R.id.emergency_phone);
         TextView delete = (TextView)view.findViewById(R.id.emergency_delete);
         // Admin entries get a fixed label instead of their name.
         if (contacts.get(i).getIsAdmin() == 1) {
            name.setText("管理员");
         } else {
            name.setText(contacts.get(i).getName());
         }

         // When only one contact remains, its delete control is hidden, so this list never offers
         // to remove the last contact.
         if (contacts.size() == 1) {
            delete.setVisibility(View.GONE);
         } else {
            delete.setVisibility(View.VISIBLE);
         }

         phone.setText(contacts.get(i).getPhone());
         // Each delete listener gets the list and its own index i within that list.
         delete.setOnClickListener(new EmergencyDeleteClickListener(this, contacts, i));
         this.chat_layout.addView(view);
      }

   }

   /**
    * This changes only the alpha. Unlike setActivityAlpha, it never touches FLAG_DIM_BEHIND.
    */
   public void setWindowAlpha(float alpha) {
      WindowManager.LayoutParams lp = this.getWindow().getAttributes();
      lp.alpha = alpha;
      this.getWindow().setAttributes(lp);
   }

   public static void setActivityAlpha(Activity ac, float alpha) {
      WindowManager.LayoutParams lp = ac.getWindow().getAttributes();
      lp.alpha = alpha;
      // Only exactly 1.0 clears the dim flag. Any other value, such as 0.4, sets it.
      if (alpha == 1.0F) {
         ac.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      } else {
         ac.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      }

      ac.getWindow().setAttributes(lp);
   }

   void fillFamilyList(LinearLayout layout) {
      layout.removeAllViews();

      for(int i = 0; i < this.families.size(); ++i) {
         // Members without a phone get no row. The listeners still receive i, an index into
         // families, so with [X without phone, Y] the single row carries index 1.
         if (!StringUtils.isEmpty(this.families.get(i).getPhone())) {
            View view = View.inflate(this, R.layout.item_familie_pop, null);
            TextView name = (TextView)view.findViewById(R.id.name);
            TextView phone = (TextView)view.findViewById(R.id.phone);
            RelativeLayout item_rela = (RelativeLayout)view.findViewById(R.id.item_rela);
            final CheckBox checkbox = (CheckBox)view.findViewById(R.id.checkbox);
            // isType 1 shows the member as selected, with a checked box and time_color text. Any
            // other value shows it unselected.
            if (this.families.get(i).getIsType() == 1) {
               checkbox.setChecked(true);
               name.setTextColor(this.getResources().getColor(R.color.time_color));
               phone.setTextColor(this.getResources().getColor(R.color.time_color));
            } else {
               checkbox.setChecked(false);
               name.setTextColor(this.getResources().getColor(R.color.home_text_color));
               phone.setTextColor(this.getResources().getColor(R.color.home_text_color));
            }

            // Both the row and its checkbox listeners get the index and the layout, so they can
            // act on families and redraw the list.
            item_rela.setOnClickListener(new EmergencyItemClickListener(this, i, layout));
            checkbox.setOnCheckedChangeListener(new EmergencyCheckChangeListener(this, i, layout));
            name.setText(this.families.get(i).getName());
            phone.setText(this.families.get(i).getPhone());
            layout.addView(view);
         }
      }

   }

   @Override
   public void showHomeStatus(ResponseWrapper statusData) {
   }

   @Override
   public void onSaveBellSuccess(SaveBellRsp saveRsp) {
   }

   @Override
   public void showHomeDetails(String details) {
   }

   public class SpaceFilter implements InputFilter {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
         // The whole source is compared, so a single typed space is replaced with empty text.
         // Returning null accepts the input unchanged.
         if (source.equals(" ")) {
            return "";
         } else {
            return null;
         }
      }
   }
}
