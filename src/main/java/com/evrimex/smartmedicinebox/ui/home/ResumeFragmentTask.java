/*
 * Runnable that onEventMedicineboxThread posts 500 ms late; it calls onResume directly on a
 * visible fragment.
 */
package com.evrimex.smartmedicinebox.ui.home;

class ResumeFragmentTask implements Runnable
{

    ResumeFragmentTask(MainActivity arg1)
    {
        activity = arg1;
    }

    public void run()
    {
        // Home is checked first, so at most one fragment is resumed per run. If neither fragment
        // is visible, for example while the me tab shows, nothing happens.
        if(activity.homeFragment.isVisible())
        {
            activity.homeFragment.onResume();
            return;
        } else
        if(activity.pharmacyFragment.isVisible())
        {
            activity.pharmacyFragment.onResume();
            return;
        }
    }

    final MainActivity activity;
}
