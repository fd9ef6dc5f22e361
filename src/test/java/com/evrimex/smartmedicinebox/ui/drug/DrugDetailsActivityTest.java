package com.evrimex.smartmedicinebox.ui.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoReq;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A drug's detail, opened from its row in the drug list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DrugDetailsActivityTest {

    /** A scanned drug with front photo and two prescriptions in the box; returns its id. */
    static String scannedDrug(String phone, String sn) throws Exception {
        Drugs.box(phone, sn, "卧室药箱");
        MedicineInfoReq req = new MedicineInfoReq();
        req.setMedicineboxSN(sn);
        req.setName("阿莫西林胶囊");
        req.setManufacturer("示例制药有限公司");
        req.setExpireDate("2099-06-30");
        req.setContraindication("青霉素过敏者禁用");
        req.setDrugCode("6901234567892");
        req.setFrontDrugUrl(Drugs.stored(sn + "front"));
        req.setPrescriptionIds(Drugs.stored(sn + "rx1") + "," + Drugs.stored(sn + "rx2"));
        return Drugs.save(req);
    }

    /** Opens the detail of the list's first drug as its row does. */
    static DrugDetailsActivity open() throws Exception {
        DrugListActivity list = DrugListActivityTest.open();
        DrugListActivityTest.row(list, 0).findViewById(R.id.item_detailed).performClick();
        DrugDetailsActivity screen = Screens.start(shadowOf(list).getNextStartedActivity());
        Drugs.until(() -> screen.findViewById(R.id.drog_explain).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void showsTheDrugAndAttachesAndDeletesPrescriptions() throws Exception {
        String id = scannedDrug("13910000021", "J24A00000001");
        DrugDetailsActivity screen = open();
        assertEquals(Arrays.asList("卧室药箱", "阿莫西林胶囊", "示例制药有限公司", "2099-06-30", "青霉素过敏者禁用", "8/500"),
                Arrays.asList(screen.drop_down_list_view.getText().toString(), screen.drug_name.getText().toString(),
                        screen.manufacturer.getText().toString(), screen.term_validity.getText().toString(),
                        screen.taboo.getText().toString(), screen.txt_sun.getText().toString()));
        assertEquals(2, screen.image_layout.getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.drug_layout).getVisibility());

        screen.image_layout.getChildAt(0).findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm).performClick();
        Drugs.until(() -> screen.image_layout.getChildCount() == 1);
        assertEquals("J24A00000001rx2", TestAppLike.server.state().drugs.get(id).prescriptionIds);
        assertFalse(TestAppLike.server.state().files.containsKey("J24A00000001rx1"));

        screen.findViewById(R.id.upload_prescriptions).performClick();
        Intent uploadIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        UploadDrugActivity upload = Screens.start(uploadIntent);
        upload.iv_add.performClick();
        Drugs.pick(upload, Drugs.picture("rx3"));
        Drugs.until(() -> upload.fileInfos.size() == 1);
        shadowOf(upload).clickMenuItem(R.id.affirm);
        shadowOf(screen).receiveResult(uploadIntent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        Drugs.until(() -> screen.image_layout.getChildCount() == 2);
        assertEquals("J24A00000001rx2," + upload.fileInfos.get(0).getId(), TestAppLike.server.state().drugs.get(id).prescriptionIds);
    }

    @Test
    public void aDrugEnteredByHandShowsNoExplanationPhotosOrPrescriptions() throws Exception {
        Drugs.box("13910000022", "J24B00000001", "客厅药箱");
        Drugs.drug("J24B00000001", "自制药膏", "2099-01-01");
        DrugListActivity list = DrugListActivityTest.open();
        DrugListActivityTest.row(list, 0).findViewById(R.id.item_detailed).performClick();
        DrugDetailsActivity screen = Screens.start(shadowOf(list).getNextStartedActivity());
        Drugs.until(() -> screen.drug_name.length() > 0);
        assertEquals("自制药膏", screen.drug_name.getText().toString());
        assertEquals("0/500", screen.txt_sun.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.drog_explain).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.drug_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.image_list).getVisibility());
    }
}
