package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * Body of the second safely/updateBell call. Nothing in the app sends it, so it carries no
 * fields.
 */
public class UpdateBellReq {
}
