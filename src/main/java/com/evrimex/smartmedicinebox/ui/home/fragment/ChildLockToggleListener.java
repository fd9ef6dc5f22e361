/*
 * Handles a checked-state change on a child-lock CustomSwitch by checking the fragment's
 * permissionLevel. When the change is allowed, it asks for confirmation through showPromptDialog
 * with type 1, and the title and message depend on whether the switch is turning on or off.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;

class ChildLockToggleListener implements CustomSwitch.OnCheckedChangeListener {
    final HomeFragment fragment;

    ChildLockToggleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // Only permission levels other than 1 and 0 reach the dialog. Those two values each end
        // with a toast, and nothing here sets the switch back.
        if (fragment.permissionLevel == 1) {
            Toast.makeText(fragment.getActivity(), "\u60a8\u7684\u836f\u7bb1\u5904\u4e8e\u79bb\u7ebf\u72b6\u6001\uff0c\u65e0\u6cd5\u64cd\u4f5c", Toast.LENGTH_SHORT)
                .show();
        } else if (fragment.permissionLevel == 0) {
            Toast.makeText(fragment.getActivity(),
                "\u60a8\u4e0d\u662f\u7ba1\u7406\u5458\uff0c\u65e0\u6cd5\u64cd\u4f5c\u6b64\u529f\u80fd\uff01\u53ef\u8054\u7cfb\u7ba1\u7406\u5458\u8f6c\u8ba9\u6743\u9650\uff01", Toast.LENGTH_SHORT)
                .show();
        } else if (isChecked) {
            // Both branches pass type 1, so the confirming listener applies the change to the
            // child lock rather than to UV.
            fragment.showPromptDialog("\u513f\u7ae5\u9501\u5f00\u542f", "\u513f\u7ae5\u9501\u5f00\u542f\u907f\u514d\u513f\u7ae5\u5c06\u836f\u7bb1\u6253\u5f00", 1);
        } else {
            fragment.showPromptDialog("\u513f\u7ae5\u9501\u5173\u95ed", "\u513f\u7ae5\u9501\u5173\u95ed\u513f\u7ae5\u53ef\u80fd\u4f1a\u8bef\u5c06\u836f\u7bb1\u6253\u5f00", 1);
        }
    }
}
