package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * Data of a changed box setting. The screens only need the success, so it carries no fields.
 */
public class UpdateboxsetRsp {
}
