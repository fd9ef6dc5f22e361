package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.BannerInfo;

import java.util.List;

/**
 * Gson type token to parse a JSON array into List<BannerInfo>.
 */
class BannerInfoListToken extends TypeToken<List<BannerInfo>> {
  final PharmacyFragment fragment;

  BannerInfoListToken(PharmacyFragment fragment) {
    this.fragment = fragment;
  }
}
