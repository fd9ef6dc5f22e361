package com.evrimex.smartmedicinebox.ui.pharmacy;

/**
 * Runs after the scroll to the date panel; shows the calendar guide step that the setup run has
 * not built yet.
 */
class RefreshRunnableTwo implements Runnable {
    final PlanTimeSetListener listener;

    RefreshRunnableTwo(PlanTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showCalendarGuide();
    }
}
