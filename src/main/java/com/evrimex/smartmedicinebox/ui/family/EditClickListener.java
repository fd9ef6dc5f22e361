/*
 * Forwards a tap on a row's edit icon to the adapter's PharmacyActionListener with the bind-time
 * position and the member id as text; the tap is ignored when no listener is set.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final PharmacyPersonnelActivity.PharmacyAdapter adapter;
    final int position;
    EditClickListener(PharmacyPersonnelActivity.PharmacyAdapter target, int pos){adapter=target;position=pos;}
    @Override
    public void onClick(View v){
        if(adapter.itemListener!=null) adapter.itemListener.onEdit(v, position, ""+adapter.pharmacies.get(position).getId());
    }
}
