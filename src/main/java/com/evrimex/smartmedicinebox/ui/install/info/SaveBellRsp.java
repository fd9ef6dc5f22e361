package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * Data of a saved safety bell. The screens only need the success, so it carries no fields.
 */
public class SaveBellRsp {
}
