/*
 * Shows the drug details that arrive as a JSON string extra, filling one TextView per field and
 * putting in a placeholder when a field is empty. onCreate inflates the layout, binds the views
 * through ButterKnife, parses the extra into barcodeInfo and calls bindDrugInfo. bindDrugInfo
 * fills the text and then sets up folding for two long sections. For each of those sections a
 * StaticLayout measures the text; past three lines a shortened copy is shown, and both the full
 * and shortened strings are kept so OnClick can switch between them. No flag records whether a
 * section is expanded: the action label's current text does.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.drug.info.BarcodeInfo;
import com.evrimex.smartmedicinebox.utils.DensityUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

public class DrugExplainActivity extends ToolbarActivity {
    /**
     * Parsed once in onCreate and read by every binding and folding method, all of which assume it
     * is non-null.
     */
    private BarcodeInfo barcodeInfo;// 扫码获得的详细药品信息

    TextView precautions;
    /**
     * Full and shortened copies of the precautions text. Both are set only when the text measures
     * over three lines; otherwise they stay null.
     */
    private SpannableString precautionsExpanded;
    private SpannableString precautionsCollapsed;

    /**
     * Clickable label that toggles the precautions section. OnClick compares its text against the
     * expand string, so the label strings in both branches must change together.
     */
    TextView precautions_action;

    TextView drug_name;
    TextView manufacturer;
    TextView indication;
    TextView dosage;
    TextView reactions;
    TextView taboo;

    TextView medicine_interactions;
    /**
     * Interactions counterpart of the precautions pair, filled by setupMedicineInteractionsFolding
     * under the same three-line rule.
     */
    private SpannableString medicineInteractionsExpanded;
    private SpannableString medicineInteractionsCollapsed;

    TextView ingredient;
    TextView traits;
    TextView store;
    TextView drug_nature_number;
    TextView approval_number;
    TextView related_diseases_number;
    TextView specification_number;
    TextView pregnant_woman_number;
    TextView child_number;
    TextView old_man_number;
    TextView toxicology_number;
    TextView pharmacokinetics_number;
    TextView valid_period_number;
    TextView medicine_interactions_action;

    /**
     * Click handler for both action labels. If a label shows the expand text, the full string and
     * an up arrow are applied and the label switches to the collapse text. Otherwise the shortened
     * string and the down arrow are restored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.precautions_action: {
                if (precautions_action.getText().toString().equals("展开")) {
                    precautions_action.setText("收起");
                    precautions.setText(precautionsExpanded);
                    Drawable top = getResources().getDrawable(R.mipmap.ic_arrow_top);
                    // setCompoundDrawables uses the drawable's existing bounds, so they are set
                    // here to its minimum size; left at zero bounds the arrow would not show.
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    // The arrow goes in the right-hand slot of the label.
                    precautions_action.setCompoundDrawables(null, null, top, null);
                } else {
                    precautions_action.setText("展开");
                    precautions.setText(precautionsCollapsed);

                    Drawable top = getResources().getDrawable(R.mipmap.ic_arrow_button_1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    precautions_action.setCompoundDrawables(null, null, top, null);
                }
                break;
            }
            // Mirrors the precautions case for the interactions section and its own stored
            // strings.
            case R.id.medicine_interactions_action: {
                if (medicine_interactions_action.getText().toString().equals("展开")) {
                    medicine_interactions_action.setText("收起");
                    medicine_interactions.setText(medicineInteractionsExpanded);
                    Drawable top = getResources().getDrawable(R.mipmap.ic_arrow_top);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    medicine_interactions_action.setCompoundDrawables(null, null, top, null);
                } else {
                    medicine_interactions_action.setText("展开");
                    medicine_interactions.setText(medicineInteractionsCollapsed);

                    Drawable top = getResources().getDrawable(R.mipmap.ic_arrow_button_1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    medicine_interactions_action.setCompoundDrawables(null, null, top, null);
                }
                break;
            }
            default:
                break;
        }
    }

    //用于设置注意事项、
    private void setupPrecautionsFolding() {
        // With no text from getZysx the label is hidden and the placeholder set earlier by
        // bindDrugInfo stays. An empty but non-null string goes on to be measured.
        if (barcodeInfo.getZysx() == null) {
            precautions_action.setVisibility(View.GONE);
            return;
        }
        // 查看是否超出三行
        TextPaint paint = precautions.getPaint();
        // Lines are measured with the TextView's own paint against the full screen width in
        // pixels, so the count approximates how the text wraps on screen.
        int width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(this, 0f);
        StaticLayout staticLayout = new StaticLayout(barcodeInfo.getZysx(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (staticLayout.getLineCount() > 3) {
            precautions_action.setVisibility(View.VISIBLE);
            precautionsExpanded = new SpannableString(barcodeInfo.getZysx());
            // getLineStart(3) is the character index where the fourth line begins. Example: if it
            // is 60, endIndex is 59, and the collapsed text keeps the first 57 characters followed
            // by three dots.
            int endIndex = staticLayout.getLineStart(3) - 1;
            String precautions = barcodeInfo.getZysx().substring(0, endIndex - 2) +
                    "...";
            precautionsCollapsed = new SpannableString(precautions);
            // The shortened text replaces the full text bindDrugInfo has just set, so the section
            // starts collapsed.
            this.precautions.setText(precautionsCollapsed);
        } else {
            precautions_action.setVisibility(View.GONE);
        }
    }

    //用于设置药物相互作用、
    private void setupMedicineInteractionsFolding() {
        // Same steps as setupPrecautionsFolding, applied to the getYwxhzy text, its TextView, its
        // own label and its stored strings.
        if (barcodeInfo.getYwxhzy() == null) {
            medicine_interactions_action.setVisibility(View.GONE);
            return;
        }
        // 查看是否超出三行
        TextPaint paint = medicine_interactions.getPaint();
        int width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(this, 0f);
        StaticLayout staticLayout = new StaticLayout(barcodeInfo.getYwxhzy(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (staticLayout.getLineCount() > 3) {
            medicine_interactions_action.setVisibility(View.VISIBLE);
            medicineInteractionsExpanded = new SpannableString(barcodeInfo.getYwxhzy());
            int endIndex = staticLayout.getLineStart(3) - 1;
            String precautions = barcodeInfo.getYwxhzy().substring(0, endIndex - 2) +
                    "...";
            medicineInteractionsCollapsed = new SpannableString(precautions);
            this.medicine_interactions.setText(medicineInteractionsCollapsed);
        } else {
            medicine_interactions_action.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binding looks up every
        // view by id in the content view and fails when one is missing.
        setContentView(R.layout.activity_drug_explain);
        ButterKnife.bind(this);
        // The launching intent must carry the drug as a JSON string under the "info" key. Gson
        // maps it onto BarcodeInfo, and a missing extra leaves barcodeInfo null.
        String info = getIntent().getStringExtra("info");
        barcodeInfo = new Gson().fromJson(info, BarcodeInfo.class);
        bindDrugInfo();
    }

    //用于绑定信息到TextView，并设置其展开收回属性
    private void bindDrugInfo() {
        // The name is set as-is, the only field here with no placeholder fallback.
        drug_name.setText(barcodeInfo.getTymc());
        // Each remaining field follows one pattern: it shows the getter's value when
        // StringUtils.isEmpty reports content, otherwise the placeholder text.
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getScqy())) {
            manufacturer.setText(barcodeInfo.getScqy());
        } else {
            manufacturer.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getSyz())) {
            indication.setText(barcodeInfo.getSyz());
        } else {
            indication.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getYfyl())) {
            dosage.setText(barcodeInfo.getYfyl());
        } else {
            dosage.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getZysx())) {
            precautions.setText(barcodeInfo.getZysx());
        } else {
            precautions.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getBlfy())) {
            reactions.setText(barcodeInfo.getBlfy());
        } else {
            reactions.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getJj())) {
            taboo.setText(barcodeInfo.getJj());
        } else {
            taboo.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getYwxhzy())) {
            medicine_interactions.setText(barcodeInfo.getYwxhzy());
        } else {
            medicine_interactions.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getZycf())) {
            ingredient.setText(barcodeInfo.getZycf());
        } else {
            ingredient.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getXz())) {
            traits.setText(barcodeInfo.getXz());
        } else {
            traits.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getZc())) {
            store.setText(barcodeInfo.getZc());
        } else {
            store.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getPzwh())) {
            approval_number.setText(barcodeInfo.getPzwh());
        } else {
            approval_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getYpsz())) {
            drug_nature_number.setText(barcodeInfo.getYpsz());
        } else {
            drug_nature_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getXgjb())) {
            related_diseases_number.setText(barcodeInfo.getXgjb());
        } else {
            related_diseases_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getGg())) {
            specification_number.setText(barcodeInfo.getGg());
        } else {
            specification_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getYfyy())) {
            pregnant_woman_number.setText(barcodeInfo.getYfyy());
        } else {
            pregnant_woman_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getEtyy())) {
            child_number.setText(barcodeInfo.getEtyy());
        } else {
            child_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getLryy())) {
            old_man_number.setText(barcodeInfo.getLryy());
        } else {
            old_man_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getYldl())) {
            toxicology_number.setText(barcodeInfo.getYldl());
        } else {
            toxicology_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getYddlx())) {
            pharmacokinetics_number.setText(barcodeInfo.getYddlx());
        } else {
            pharmacokinetics_number.setText("暂无");
        }
        if (!StringUtils.isEmpty((CharSequence) barcodeInfo.getYxq())) {
            valid_period_number.setText(barcodeInfo.getYxq());
        } else {
            valid_period_number.setText("暂无");
        }


        // 查看是否有注意事项内容，有的话设置可折叠
        setupPrecautionsFolding();
        // 查看是否有药物相互作用内容，有的话设置可折叠
        setupMedicineInteractionsFolding();
    }

    @Override
    protected String getTitleText() {
        // Supplies the toolbar title to ToolbarActivity.
        return "药品说明";
    }
}
