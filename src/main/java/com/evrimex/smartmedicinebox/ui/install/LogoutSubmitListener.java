/*
 * Checks the logout form before sending: reasonIndex 0 shows the please_select toast, reason 3
 * with empty tucao_made text shows a prompt toast, and any other case goes to destroyTask.submit.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.R;

class LogoutSubmitListener implements View.OnClickListener {
  final LogoutActivity activity;

  LogoutSubmitListener(LogoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.reasonIndex==0){
      Toast.makeText(activity,activity.getResources().getString(R.string.please_select),Toast.LENGTH_SHORT).show();
      return;
    }
    else if (activity.reasonIndex==3 && activity.tucao_made.getText().toString().length()==0){
      Toast.makeText(activity,"请输入注销原因",Toast.LENGTH_SHORT).show();
      return;
    }
    // The typed text is sent with every reason, not only with reason 3.
    activity.destroyTask.submit(activity.reasonIndex,activity.tucao_made.getText().toString());
  }
}
