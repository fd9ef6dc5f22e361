/*
 * Checks the fragment's permissionLevel when the UV switch changes. Levels 1 and 0 produce a
 * toast, while any other level opens a confirmation dialog of type 2 whose title and text depend
 * on whether the switch turned on or off.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;

class UvDisinfectSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    final HomeFragment fragment;

    UvDisinfectSwitchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        if (fragment.permissionLevel == 1) {
            Toast.makeText(fragment.getActivity(), "\u60a8\u7684\u836f\u7bb1\u5904\u4e8e\u79bb\u7ebf\u72b6\u6001\uff0c\u65e0\u6cd5\u64cd\u4f5c", Toast.LENGTH_SHORT)
                .show();
        } else if (fragment.permissionLevel == 0) {
            Toast.makeText(fragment.getActivity(),
                "\u60a8\u4e0d\u662f\u7ba1\u7406\u5458\uff0c\u65e0\u6cd5\u64cd\u4f5c\u6b64\u529f\u80fd\uff01\u53ef\u8054\u7cfb\u7ba1\u7406\u5458\u8f6c\u8ba9\u6743\u9650\uff01", Toast.LENGTH_SHORT)
                .show();
        } else if (isChecked) {
            // LockConfirmClickListener and LockToggleClickListener handle type 2 in their branch
            // for types other than 1, so the confirmation acts on the UV state.
            fragment.showPromptDialog("UV\u6740\u83cc\u5f00\u542f", "\u662f\u5426\u5f00\u542fUV\u6740\u83cc\u529f\u80fd", 2);
        } else {
            fragment.showPromptDialog("UV\u6740\u83cc\u5173\u95ed", "\u662f\u5426\u5173\u95edUV\u6740\u83cc\u529f\u80fd", 2);
        }
    }
}
