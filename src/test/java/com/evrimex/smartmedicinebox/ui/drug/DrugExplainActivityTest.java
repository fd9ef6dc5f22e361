package com.evrimex.smartmedicinebox.ui.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoReq;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The drug explanation, opened from a scanned drug's detail with its bar code's information. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrugExplainActivityTest {

    static final String PRECAUTIONS = repeat("服药期间请定时复查血常规与肝肾功能，如出现皮疹、发热等不适应立即停药并就医。", 4);
    static final String INTERACTIONS = repeat("与华法林合用可增加出血风险，与口服避孕药合用可能降低避孕效果。", 4);

    static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }

    /** Opens the explanation of a drug saved with that bar code, from its detail screen. */
    static DrugExplainActivity open(String phone, String sn, String code) throws Exception {
        Drugs.box(phone, sn, "客厅药箱");
        MedicineInfoReq req = new MedicineInfoReq();
        req.setMedicineboxSN(sn);
        req.setName("说明书药品");
        req.setDrugCode(code);
        Drugs.save(req);
        DrugDetailsActivity detail = DrugDetailsActivityTest.open();
        detail.findViewById(R.id.drog_explain).performClick();
        return Screens.start(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void longTextsFoldToThreeLinesAndUnfold() throws Exception {
        Map<String, Object> info = new HashMap<>();
        info.put("barcode", "6901234567816");
        info.put("tymc", "头孢克肟分散片");
        info.put("zysx", PRECAUTIONS);
        info.put("ywxhzy", INTERACTIONS);
        TestAppLike.server.state().barcodes.put("6901234567816", info);
        DrugExplainActivity screen = open("13910000041", "J25A00000001", "6901234567816");
        assertEquals("头孢克肟分散片", screen.drug_name.getText().toString());
        assertEquals("暂无", screen.manufacturer.getText().toString());

        String folded = screen.precautions.getText().toString();
        assertTrue(folded.endsWith("...") && folded.length() < PRECAUTIONS.length());
        assertTrue(PRECAUTIONS.startsWith(folded.substring(0, folded.length() - 3)));
        assertEquals("展开", screen.precautions_action.getText().toString());
        screen.precautions_action.performClick();
        Screens.idle();
        assertEquals(PRECAUTIONS, screen.precautions.getText().toString());
        assertEquals("收起", screen.precautions_action.getText().toString());
        screen.precautions_action.performClick();
        Screens.idle();
        assertEquals(folded, screen.precautions.getText().toString());

        screen.medicine_interactions_action.performClick();
        assertEquals(INTERACTIONS, screen.medicine_interactions.getText().toString());
    }

    @Test
    public void shortTextsHaveNothingToFold() throws Exception {
        DrugExplainActivity screen = open("13910000042", "J25B00000001", "6901234567892");
        assertEquals("青霉素过敏者禁用。", screen.precautions.getText().toString());
        assertEquals(View.GONE, screen.precautions_action.getVisibility());
        assertEquals("暂无", screen.medicine_interactions.getText().toString());
        assertEquals(View.GONE, screen.medicine_interactions_action.getVisibility());
    }
}
