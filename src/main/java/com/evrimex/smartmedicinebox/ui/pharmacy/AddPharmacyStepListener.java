/*
 * Moves the add-pharmacy guide forward and backward between its overlays: banner (1), box (2),
 * personnel (3), plan (4), check (5) and accomplish (6). Each branch dismisses the overlay for the
 * current position, which is held on the activity. It then either shows the neighbouring overlay
 * directly or posts delayed tasks on a Handler, and the shorter delay fires first. Some steps
 * advance only when the activity state allows it, and step 3 can open another activity instead.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.guide.PrevNextGuidePage;
import com.evrimex.smartmedicinebox.ui.family.AddPharmacyPersonnelActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;

class AddPharmacyStepListener implements AddPharmacyActivity.GuideStepListener{

    final AddPharmacyActivity activity;

    AddPharmacyStepListener(AddPharmacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGuideNext(int position) {
        if (position == 1) {
            if (activity.bannerGuide != null) {
                activity.bannerGuide.dismiss();
            }

            activity.showBoxGuide();
        } else if (position == 2) {
            // Step 2 waits for a partition. With partition 0 a toast asks for one and the box
            // overlay stays up.
            if (activity.partition == 0) {
                Toast.makeText(activity, "请您选择分区", Toast.LENGTH_SHORT).show();
                return;
            }

            if (activity.boxGuide != null) {
                activity.boxGuide.dismiss();
            }

            // In guide mode 1 a 100 ms task runs before the 500 ms PharmacyRefreshTask, which
            // shows the personnel overlay.
            if (activity.guideMode == 1) {
                new Handler().postDelayed(new PharmacyScrollTopDelayedRunnable(this), 100);
            }
            new Handler().postDelayed(new PharmacyRefreshTask(this), 500);

        } else if (position == 3) {
            // With an empty pharmacies list the guide cannot advance. An admin is sent to add
            // personnel, and a non-admin (isAdmin 0) only gets a toast.
            if (activity.pharmacies.size() == 0) {
                if (activity.isAdmin == 0) {
                    Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Medicinebox medicinebox = new Medicinebox();
                // Picks the box whose serial equals selectedBoxSn. If several match the last one
                // wins, and if none match an empty Medicinebox is sent.
                for (int i = 0; i < activity.medicineboxes.size(); i++) {
                    if (activity.medicineboxes.get(i).getMedicineboxSN().equals(activity.selectedBoxSn)) {
                        medicinebox = activity.medicineboxes.get(i);
                    }
                }

                Intent addIntent = new Intent(activity, AddPharmacyPersonnelActivity.class);
                addIntent.putExtra("medicinebox", new Gson().toJson(medicinebox));
                activity.startActivityForResult(addIntent, 300);
            } else {
                if (activity.personnelGuide != null) {
                    activity.personnelGuide.dismiss();
                }

                // Tasks run at 500 ms (guide mode 1 only) and at 800 ms, in that order.
                if (activity.guideMode == 1) {
                    new Handler().postDelayed(new GuideScrollToPrescribeTask(this), 500);
                }
                new Handler().postDelayed(new DelayedRefreshTask(this) ,800);
            }
        } else if (position == 4) {
            if (activity.planGuide != null) {
                activity.planGuide.dismiss();
            }

            new Handler().postDelayed(new ScrollToTopTask(this), 100);
            new Handler().postDelayed(new PharmacyRefreshRunnable(this), 500);
        } else if (position == 5) {
            if (activity.checkGuide != null) {
                activity.checkGuide.dismiss();
            }

            activity.showAccomplishGuide();
        }
    }

    @Override
    public void onGuidePrevious(int position) {
        // Steps back one overlay, mirroring onGuideNext. Position 1 has no branch, so going back
        // from the first overlay does nothing.
        if (position == 2) {
            if (activity.boxGuide != null) {
                activity.boxGuide.dismiss();
            }

            // Going back to step 1 rebuilds the banner overlay on the select_medicine view in
            // place, passing page number 1 and the activity's guideCallback. The new guide
            // replaces bannerGuide.
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetViewId(R.id.select_medicine);
            builder.setAlpha(150);
            builder.setHighTargetCorner(20);
            builder.setOverlayTarget(false);
            builder.setHighTargetPadding(5);
            builder.setAutoDismiss(true);
            builder.setOnVisibilityChangedListener(new PharmacyGuideListener(this));
            builder.addComponent(new PrevNextGuidePage("", 1, activity.guideCallback, activity.fontScale));
            activity.bannerGuide = builder.createGuide();
            activity.bannerGuide.show(activity);
        } else if (position == 3) {
            if (activity.personnelGuide != null) {
                activity.personnelGuide.dismiss();
            }

            activity.showBoxGuide();
        } else if (position == 4) {
            if (activity.planGuide != null) {
                activity.planGuide.dismiss();
            }

            if (activity.guideMode == 1) {
                new Handler().postDelayed(new PharmacyScrollTopRunnable(this), 100);
            }
            new Handler().postDelayed(new PharmacyUpdateRunnable(this), 500);
        } else if (position == 5) {
            if (activity.checkGuide != null) {
                activity.checkGuide.dismiss();
            }

            // Going back to step 4 uses the same timings as advancing from step 3: a 500 ms scroll
            // in guide mode 1, then an 800 ms task.
            if (activity.guideMode == 1) {
                new Handler().postDelayed(new PharmacyScrollRunnable(this), 500);
            }
            new Handler().postDelayed(new PharmacySyncRunnable(this), 800);
        } else if (position == 6) {
            if (activity.accomplishGuide != null) {
                activity.accomplishGuide.dismiss();
            }

            new Handler().postDelayed(new PharmacyScrollBottomRunnable(this), 100);
            new Handler().postDelayed(new PharmacyReloadRunnable(this), 500);
        }
    }

    @Override
    public void onGuideSkip(int position) {
        // Here position indexes files, not a guide step. It must lie within the list, or
        // List.remove throws IndexOutOfBoundsException.
        activity.files.remove(position); //remove the image from the grid
        activity.updateFileGrid();
    }
}
