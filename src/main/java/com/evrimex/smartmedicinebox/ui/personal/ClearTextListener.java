/*
 * Empties the bound EditText on click; the nickname dialog wires it to its delete icon. The text
 * change still passes through any watchers on that field.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;
import android.widget.EditText;

class ClearTextListener implements View.OnClickListener {
    final PersonalDatumActivity activity;
    final EditText editText;

    ClearTextListener(PersonalDatumActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.setText(null);
    }
}
