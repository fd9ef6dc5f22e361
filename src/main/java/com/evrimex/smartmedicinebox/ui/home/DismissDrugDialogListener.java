/*
 * Confirm-button handler that dismisses MainActivity.drugDialog, reading the field at click time
 * rather than at construction.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.view.View;

class DismissDrugDialogListener implements View.OnClickListener
{

    DismissDrugDialogListener(MainActivity arg1)
    {
        activity = arg1;
    }

    public void onClick(View view)
    {
        activity.drugDialog.dismiss();
    }

    final MainActivity activity;
}
