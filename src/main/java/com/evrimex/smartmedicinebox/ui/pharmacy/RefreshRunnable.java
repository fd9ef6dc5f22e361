package com.evrimex.smartmedicinebox.ui.pharmacy;

/**
 * Runs after the scroll to the date panel; in setup mode it shows the calendar guide step.
 */
class RefreshRunnable implements Runnable {
    final PlanTimeSetListener listener;

    RefreshRunnable(PlanTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showCalendarGuide();
    }
}
