// Stand-in for Android-PickerView's OnTimeSelectListener (the library is not served by any
// registry): handed the date chosen in a TimePickerView when returnData() is called.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
