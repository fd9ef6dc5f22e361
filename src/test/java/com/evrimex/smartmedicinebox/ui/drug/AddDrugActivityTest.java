package com.evrimex.smartmedicinebox.ui.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a drug to a box, opened from the drug list's drug_administration. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h2000dp")
public class AddDrugActivityTest {

    /** Logs in with a box and opens the add screen as the drug list does. */
    static AddDrugActivity open(String phone, String sn) throws Exception {
        Drugs.box(phone, sn, "客厅药箱");
        return add(DrugListActivityTest.open());
    }

    static AddDrugActivity add(DrugListActivity list) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.findViewById(R.id.drug_administration).performClick();
        AddDrugActivity screen = Screens.start(shadowOf(list).getNextStartedActivityForResult().intent);
        Drugs.until(() -> screen.medicineboxSN != null && screen.qiniuToken != null);
        return screen;
    }

    /** Scans the bar code with the capture screen, which reads it from a picture of it. */
    static void scan(AddDrugActivity screen, String code) throws Exception {
        screen.findViewById(R.id.scan_add_drug).performClick();
        Intent captureIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), captureIntent.getComponent().getClassName());
        CaptureActivity capture = Screens.start(captureIntent);
        ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(barcode(code))));
        shadowOf(screen).receiveResult(captureIntent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Drugs.until(() -> screen.drug_name.length() > 0 || ShadowToast.shownToastCount() > 0);
    }

    static File barcode(String code) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 400, 160);
        Bitmap bitmap = Bitmap.createBitmap(440, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 160; y++) {
                if (matrix.get(x, y)) {
                    bitmap.setPixel(x + 20, y + 20, Color.BLACK);
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), code + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Takes the front photo with the camera. */
    static void frontPhoto(AddDrugActivity screen) {
        screen.findViewById(R.id.layout_image1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ic_camera).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap shot = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        Drugs.until(() -> screen.drugImages.size() == 1);
        Screens.idle();
    }

    /** Picks the expiry date the picker offers first: the last day of this month. */
    static String pickExpiry(AddDrugActivity screen) {
        screen.findViewById(R.id.term_validity).performClick();
        ViewGroup content = screen.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_finish).performClick();
        Screens.idle();
        Calendar monthEnd = Calendar.getInstance();
        monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd").format(monthEnd.getTime());
    }

    @Test
    public void scanPhotographDateAndSaveAddsTheDrugToTheBox() throws Exception {
        Drugs.box("13910000011", "J23A00000001", "客厅药箱");
        DrugListActivity list = DrugListActivityTest.open();
        AddDrugActivity screen = add(list);
        scan(screen, "6901234567892");
        assertEquals("阿莫西林胶囊", screen.drug_name.getText().toString());
        assertEquals("示例制药有限公司", screen.manufacturer.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.drog_explain).getVisibility());

        frontPhoto(screen);
        assertEquals(View.VISIBLE, screen.image1.getVisibility());
        String expiry = pickExpiry(screen);
        assertEquals(expiry, screen.term_validity.getText().toString());
        screen.taboo.setText("青霉素过敏者禁用");

        screen.findViewById(R.id.affirm).performClick();
        Drugs.until(() -> Drugs.find("J23A00000001", "阿莫西林胶囊") != null && ShadowToast.shownToastCount() > 0);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        State.Drug drug = Drugs.find("J23A00000001", "阿莫西林胶囊");
        assertEquals("示例制药有限公司", drug.manufacturer);
        assertEquals(expiry, drug.expireDate);
        assertEquals("青霉素过敏者禁用", drug.contraindication);
        assertEquals("6901234567892", drug.drugCode);
        State.StoredFile front = TestAppLike.server.state().files.get(drug.frontDrugUrl);
        assertNotNull(front);
        assertTrue(front.bytes.length > 0);
        assertEquals("", drug.backDrugUrl);

        shadowOf(list).receiveResult(screen.getIntent(), Activity.RESULT_OK, null);
        Drugs.until(() -> DrugListActivityTest.count(list) == 1);
        assertEquals("阿莫西林胶囊", DrugListActivityTest.text(DrugListActivityTest.row(list, 0), R.id.drug_name));
    }

    @Test
    public void aMissingDateOrNameIsAskedFor() throws Exception {
        AddDrugActivity screen = open("13910000012", "J23B00000001");
        screen.findViewById(R.id.affirm).performClick();
        assertEquals("请选择有效日期", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        pickExpiry(screen);
        screen.findViewById(R.id.affirm).performClick();
        assertEquals("请输入药品名称或者上传药品图片", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        assertTrue(Drugs.names("J23B00000001").isEmpty());
    }

    @Test
    public void aBackPhotoAloneAsksForTheFront() throws Exception {
        AddDrugActivity screen = open("13910000013", "J23C00000001");
        screen.drug_name.setText("复方甘草片");
        screen.findViewById(R.id.layout_image2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Drugs.pick(screen, Drugs.picture("J23Cback"));
        Drugs.until(() -> screen.drugImages.size() == 1);
        Screens.idle();
        assertEquals(View.VISIBLE, screen.image2.getVisibility());
        pickExpiry(screen);
        screen.findViewById(R.id.affirm).performClick();
        assertEquals("请上传药品正面图片", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        assertTrue(Drugs.names("J23C00000001").isEmpty());
    }

    @Test
    public void anUnknownBarCodeIsToldAndFillsNothingIn() throws Exception {
        AddDrugActivity screen = open("13910000014", "J23D00000001");
        scan(screen, "6901234567823");
        assertEquals("未查询到该药品信息", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.drug_name.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.drog_explain).getVisibility());
    }

    @Test
    public void theDrugGoesToTheBoxChosenOnTheScreen() throws Exception {
        Drugs.box("13910000015", "J23E00000001", "一号药箱");
        AddDrugActivity screen = open("13910000015", "J23E00000002");
        assertEquals(2, screen.medicine_container.getChildCount());
        screen.medicine_container.getChildAt(1).performClick();
        screen.drug_name.setText("维生素B1片");
        pickExpiry(screen);
        screen.findViewById(R.id.affirm).performClick();
        Drugs.until(() -> !Drugs.names("J23E00000002").isEmpty());
        assertEquals(Arrays.asList("维生素B1片"), Drugs.names("J23E00000002"));
        assertTrue(Drugs.names("J23E00000001").isEmpty());
    }
}
