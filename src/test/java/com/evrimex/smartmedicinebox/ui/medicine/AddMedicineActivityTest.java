package com.evrimex.smartmedicinebox.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add or bind a box, on the screen as login opens it for a user without a box (activity=1). */
@RunWith(RobolectricTestRunner.class)
public class AddMedicineActivityTest {

    /** Logs in and opens the screen as LoginActivity does. */
    static AddMedicineActivity open(String phone) throws Exception {
        Sessions.login(phone);
        return start(new Intent(RuntimeEnvironment.getApplication(), AddMedicineActivity.class).putExtra("activity", 1));
    }

    /** Opens the screen and accepts the agreement it shows first (the storage and camera
     * permissions that it then asks for were granted before). */
    static AddMedicineActivity start(Intent intent) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.REQUEST_INSTALL_PACKAGES");
        AddMedicineActivity screen = Screens.start(intent);
        ShadowDialog.getLatestDialog().findViewById(R.id.secret_free).performClick();
        Screens.idle();
        return screen;
    }

    /** Types the serial and waits for the screen's look-up of it, which sets the name field. */
    static void typeSerial(AddMedicineActivity screen, String sn) {
        boolean[] answered = {false};
        screen.medicine_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                answered[0] = true;
            }
        });
        screen.medicine_code.setText(sn);
        MedicineBoxes.until(() -> answered[0]);
    }

    @Test
    public void bindNewBoxBySerialAndNameOpensMain() throws Exception {
        AddMedicineActivity screen = open("13900001601");
        typeSerial(screen, "A00000001601");
        screen.medicine_name.setText("客厅药箱");
        screen.findViewById(R.id.submit).performClick();
        MedicineBoxes.until(() -> ShadowDialog.getLatestDialog() != screen.protocolDialog);

        // a serial ending in digits first shows how to put the drugs in
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm).performClick();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(screen).getComponent().getClassName());
        assertEquals("客厅药箱", TestAppLike.server.state().boxes.get("A00000001601").name);
        assertEquals(1, MedicineBoxes.member("A00000001601", "13900001601").isAdmin);
    }

    @Test
    public void joinByInvitationCodeOpensMain() throws Exception {
        MedicineBoxes.bind("A00000001602", "家庭药箱", "13900001621");
        AddMedicineActivity screen = open("13900001622");
        screen.findViewById(R.id.serial_number_1).performClick();
        Screens.idle();
        screen.invitation_code.setText(MedicineBoxes.inviteCode("A00000001602"));
        screen.findViewById(R.id.submit).performClick();

        assertEquals(MainActivity.class.getName(), Screens.nextStarted(screen).getComponent().getClassName());
        assertEquals(0, MedicineBoxes.member("A00000001602", "13900001622").isAdmin);
    }

    @Test
    public void serialOfABoxTakenByAnotherShowsItsNameThenTheHint() throws Exception {
        MedicineBoxes.bind("A00000001603", "父母药箱", "13900001631");
        AddMedicineActivity screen = open("13900001632");
        typeSerial(screen, "A00000001603");
        assertEquals("父母药箱", screen.medicine_name.getText().toString());
        assertFalse(screen.medicine_name.isEnabled());

        screen.findViewById(R.id.submit).performClick();
        MedicineBoxes.until(() -> ShadowDialog.getLatestDialog() != screen.protocolDialog);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("该药箱已被其他用户绑定\n请向药箱管理员获取邀请码",
                ((TextView) hint.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(MedicineBoxes.member("A00000001603", "13900001632"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedCodeThroughTheCaptureScreenFillsTheSerial() throws Exception {
        AddMedicineActivity screen = open("13900001604");
        screen.findViewById(R.id.scan_add_medicine).performClick();
        Intent scan = Screens.nextStarted(screen);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivity();
        Uri picture = Uri.parse("content://pictures/box-code.png");
        shadowOf(capture.getContentResolver()).registerInputStream(picture,
                new ByteArrayInputStream(qrPng("http://box.example/bind?sn=A00000001604")));
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        shadowOf(screen).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("A00000001604", screen.medicine_code.getText().toString());
    }

    private static byte[] qrPng(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void emptySerialIsToldAndNothingIsSent() throws Exception {
        AddMedicineActivity screen = open("13900001605");
        int boxes = TestAppLike.server.state().boxes.size();
        screen.findViewById(R.id.submit).performClick();
        Screens.idle();
        assertEquals("请输入药箱号", ShadowToast.getTextOfLatestToast());
        assertEquals(boxes, TestAppLike.server.state().boxes.size());
    }

    @Test
    public void aMiniBoxSerialAndAShortInvitationCodeAreRefused() throws Exception {
        AddMedicineActivity screen = open("13900001606");
        screen.medicine_code.setText("M00000001606");
        screen.medicine_name.setText("迷你药箱");
        screen.findViewById(R.id.submit).performClick();
        Screens.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("此号码为Mini版的药箱号码"));
        assertFalse(TestAppLike.server.state().boxes.containsKey("M00000001606"));

        screen.findViewById(R.id.serial_number_1).performClick();
        Screens.idle();
        screen.invitation_code.setText("123");
        screen.findViewById(R.id.submit).performClick();
        Screens.idle();
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast());
    }
}
