package com.evrimex.smartmedicinebox.ui.login.info;

/**
 * Data of a destroyed account. The login screen only needs the success, so it carries no
 * fields.
 */
public class DestroyAccountRsp {
}
