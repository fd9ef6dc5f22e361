/*
 * Forwards a tap on a row's history button to the adapter's PharmacyActionListener with the
 * bind-time position and the member id as text; the tap is ignored when no listener is set.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {
    final PharmacyPersonnelActivity.PharmacyAdapter adapter;
    final int position;
    HistoryClickListener(PharmacyPersonnelActivity.PharmacyAdapter target, int pos){adapter=target;position=pos;}
    @Override
    public void onClick(View v){
        if(adapter.itemListener!=null) adapter.itemListener.onHistory(v, position, ""+adapter.pharmacies.get(position).getId());
    }
}
