// Stand-in for Android-PickerView's CustomListener (the library is not served by any registry):
// handed the view inflated from the layout given to TimePickerBuilder.setLayoutRes, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
