package com.evrimex.smartmedicinebox.signing;

import com.evrimex.smartmedicinebox.utils.HashUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

/**
 * Builds a request signature from the type, the parameters in order, and the current user's id and
 * app key.
 */
public class RequestSigner {
  // Hashes the type, every parameter followed by "_", and the two values from UserUtils.
  public static String sign(String type, String... params) {
    StringBuilder sb = new StringBuilder();
    for (String param : params) {
      sb.append(param).append("_");
    }
    // Every parameter ends with "_", so sign("t", "a", "b") hashes "t_a_b_" followed by the user
    // id, "_" and the app key.
    String deviceId = sb.toString();
    String value =
        type + "_" + deviceId + UserUtils.getUserId() + "_" + UserUtils.getAppKey();
    return HashUtils.hash(value);
  }
}
