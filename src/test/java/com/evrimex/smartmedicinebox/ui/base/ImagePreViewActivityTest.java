package com.evrimex.smartmedicinebox.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.drug.DrugListActivity;
import com.evrimex.smartmedicinebox.ui.drug.DrugListActivityTest;
import com.evrimex.smartmedicinebox.ui.drug.Drugs;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The full-screen image previews show the pictures they are handed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ImagePreViewActivityTest {

    /** The picture of the page shown, once it has loaded. */
    static ImageView shownPicture(ImagePreViewActivity screen) {
        Drugs.until(() -> screen.view_pager.getChildCount() > 0
                && ((ImageView) screen.view_pager.getChildAt(0)).getDrawable() != null);
        return (ImageView) screen.view_pager.getChildAt(0);
    }

    /** Files being added, as the add-plan screen hands them over: paths under imgIds, the list as JSON. */
    static Intent filesBeingAdded(Class<? extends Activity> screen, List<FileInfo> files, int position) {
        String[] paths = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            paths[i] = files.get(i).getFilePath();
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("imgIds", paths)
                .putExtra("fileInfo", new Gson().toJson(files)).putExtra("curPosition", position);
    }

    static FileInfo file(String id, String path) {
        FileInfo f = new FileInfo();
        f.setId(id);
        f.setFilePath(path);
        return f;
    }

    @Test
    public void aDrugsPictureInTheListOpensFullScreen() throws Exception {
        Drugs.box("13910000051", "J27A00000001", "客厅药箱");
        MedicineInfoReq req = new MedicineInfoReq();
        req.setMedicineboxSN("J27A00000001");
        req.setName("板蓝根颗粒");
        req.setFrontDrugUrl(Drugs.stored("J27front"));
        Drugs.save(req);
        DrugListActivity list = DrugListActivityTest.open();
        DrugListActivityTest.row(list, 0).findViewById(R.id.drug_img).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        ImagePreViewActivity screen = Screens.start(preview);

        assertEquals(TestAppLike.server.getBaseUrl() + "files/J27front", screen.imgIds.get(0));
        assertEquals("1/1", screen.tv_page.getText().toString());
        shownPicture(screen).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFileBeingAddedCanBeTakenOut() throws Exception {
        List<FileInfo> files = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            files.add(file("f" + i, Drugs.picture("J27B" + i).getPath()));
        }
        ImageFileViewActivity screen = Screens.start(filesBeingAdded(ImageFileViewActivity.class, files, 1));
        assertEquals("2/3", screen.tv_page.getText().toString());
        assertNotNull(shownPicture(screen));

        screen.findViewById(R.id.iv_delete).performClick();
        assertEquals("2/2", screen.tv_page.getText().toString());
        List<FileInfo> left = screen.fileInfos;
        assertEquals(new Gson().toJson(left), shadowOf(screen).getResultIntent().getStringExtra("fileInfos"));
        assertEquals("f1", left.get(0).getId());
        assertEquals("f3", left.get(1).getId());

        screen.findViewById(R.id.iv_delete).performClick();
        screen.findViewById(R.id.iv_delete).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void picturesHandedWithoutTheirListCanOnlyBeViewed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageFileViewActivity.class)
                .putExtra("imgIds", new String[]{Drugs.picture("J27C").getPath()});
        ImageFileViewActivity screen = Screens.start(intent);
        assertEquals(View.GONE, screen.findViewById(R.id.iv_delete).getVisibility());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAdministratorDeletesAPlansPrescriptionOnTheServer() throws Exception {
        Drugs.box("13910000052", "J27D00000001", "客厅药箱");
        State.TakeSet plan = new State.TakeSet();
        plan.id = "J27D-plan";
        plan.boxSn = "J27D00000001";
        plan.prescriptions.add(Drugs.stored("J27Drx1"));
        plan.prescriptions.add(Drugs.stored("J27Drx2"));
        TestAppLike.server.state().takeSets.put(plan.id, plan);
        List<FileInfo> files = new ArrayList<>();
        for (String id : plan.prescriptions) {
            files.add(file(id, TestAppLike.server.getBaseUrl() + "files/" + id));
        }
        ImagePreActivity screen = Screens.start(filesBeingAdded(ImagePreActivity.class, files, 0).putExtra("isAdmin", 1));
        assertEquals("1/2", screen.tv_page.getText().toString());

        screen.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Drugs.until(() -> screen.imgIds.size() == 1);
        assertEquals("[J27Drx2]", plan.prescriptions.toString());
        assertEquals("1/1", screen.tv_page.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        ImagePreActivity member = Screens.start(filesBeingAdded(ImagePreActivity.class, files, 0).putExtra("isAdmin", 0));
        assertEquals(View.GONE, member.findViewById(R.id.iv_delete).getVisibility());
    }
}
