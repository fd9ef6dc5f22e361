package com.evrimex.smartmedicinebox.ui.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.pharmacy.AddPharmacyActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.UploadServiceActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.evrimex.smartmedicinebox.ui.widget.upload.StateUpload;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Picking and uploading prescription pictures for the screen that asked for them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UploadDrugActivityTest {

    static Uri[] pictures(String prefix, int count) throws Exception {
        Uri[] uris = new Uri[count];
        for (int i = 0; i < count; i++) {
            uris[i] = Drugs.picture(prefix + i);
        }
        return uris;
    }

    @Test
    public void picturesPickedForANewDrugAreUploadedAndSavedAsItsPrescriptions() throws Exception {
        AddDrugActivity add = AddDrugActivityTest.open("13910000031", "J26A00000001");
        add.findViewById(R.id.upload_prescriptions).performClick();
        Intent uploadIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        UploadDrugActivity upload = Screens.start(uploadIntent);
        upload.iv_add.performClick();
        Drugs.pick(upload, pictures("J26A", 2));
        Drugs.until(() -> upload.fileInfos.size() == 2);
        assertEquals(3, upload.gridLayout.getChildCount());

        shadowOf(upload).clickMenuItem(R.id.affirm);
        assertTrue(upload.isFinishing());
        shadowOf(add).receiveResult(uploadIntent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertEquals(2, add.image_layout.getChildCount());
        assertEquals(View.VISIBLE, add.findViewById(R.id.image_list).getVisibility());

        add.drug_name.setText("处方药");
        AddDrugActivityTest.pickExpiry(add);
        add.findViewById(R.id.affirm).performClick();
        Drugs.until(() -> Drugs.find("J26A00000001", "处方药") != null);
        String[] ids = Drugs.find("J26A00000001", "处方药").prescriptionIds.split(",");
        assertEquals(2, ids.length);
        for (String id : ids) {
            assertTrue(TestAppLike.server.state().files.containsKey(id));
        }
    }

    @Test
    public void aPictureShowsUploadingUntilTheServerHasIt() throws Exception {
        Drugs.box("13910000034", "J26E00000001", "客厅药箱");
        UploadDrugActivity upload = Screens.start(new Intent(RuntimeEnvironment.getApplication(), UploadDrugActivity.class).putExtra("info", "[]"));
        upload.iv_add.performClick();
        ImageDrugUploadLayout tile;
        synchronized (TestAppLike.server.state()) { // the stand-in answers no request meanwhile
            Drugs.pick(upload, pictures("J26E", 1));
            Drugs.until(() -> upload.gridLayout.getChildCount() == 2);
            tile = (ImageDrugUploadLayout) upload.gridLayout.getChildAt(0);
            assertEquals(StateUpload.UploadState.STATE_UPLOADING, tile.getState());
            assertEquals(View.GONE, tile.successView.getVisibility());
        }
        Drugs.until(() -> upload.fileInfos.size() == 1);
        assertEquals(StateUpload.UploadState.STATE_UPLOADED, tile.getState());
        assertEquals(View.VISIBLE, tile.successView.getVisibility());
    }

    @Test
    public void theGridTakesTwentyPicturesAtMost() throws Exception {
        Drugs.box("13910000032", "J26B00000001", "客厅药箱");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadDrugActivity.class).putExtra("info", "[]");
        UploadDrugActivity upload = Screens.start(intent);
        upload.iv_add.performClick();
        Drugs.pick(upload, pictures("J26B", 18));
        Screens.idle();
        upload.iv_add.performClick();
        Drugs.pick(upload, pictures("J26C", 3));
        Drugs.until(() -> upload.fileInfos.size() == 20);
        assertEquals(20, upload.fileInfos.size());
        assertEquals(21, upload.gridLayout.getChildCount());
        assertEquals(View.GONE, upload.iv_add.getVisibility());
    }

    @Test
    public void thePharmacySideHandsItsUploadsBackToTheNewPlan() throws Exception {
        Drugs.box("13910000033", "J26C00000001", "客厅药箱");
        AddPharmacyActivity plan = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddPharmacyActivity.class));
        Drugs.until(() -> Screens.texts(plan.getWindow().getDecorView()).contains("客厅药箱"));
        plan.findViewById(R.id.add_prescribe).performClick();
        Intent uploadIntent = shadowOf(plan).getNextStartedActivityForResult().intent;
        int tokens = TestAppLike.server.state().uploadTokens.size();
        UploadServiceActivity upload = Screens.start(uploadIntent);
        Drugs.until(() -> TestAppLike.server.state().uploadTokens.size() > tokens);
        Screens.idle();
        int stored = TestAppLike.server.state().files.size();
        upload.findViewById(R.id.iv_add).performClick();
        Drugs.pick(upload, pictures("J26D", 2));
        Drugs.until(() -> TestAppLike.server.state().files.size() == stored + 2);
        Screens.idle();

        shadowOf(upload).clickMenuItem(R.id.affirm);
        String json = shadowOf(upload).getResultIntent().getStringExtra("fileInfos");
        List<FileInfo> files = new Gson().fromJson(json, new TypeToken<List<FileInfo>>() { }.getType());
        assertEquals(2, files.size());
        for (FileInfo file : files) {
            assertTrue(TestAppLike.server.state().files.containsKey(file.getId()));
        }
        shadowOf(plan).receiveResult(uploadIntent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.ll_grid).getVisibility());
    }
}
