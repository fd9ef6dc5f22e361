/*
 * Subclass of JPush's JCommonService with no members, so all behaviour comes from the library base
 * class.
 */
package com.evrimex.smartmedicinebox.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
