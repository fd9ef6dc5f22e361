/*
 * Subclasses Gson's TypeToken so the element type BannerInfo survives erasure when Gson parses a
 * banner list.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.BannerInfo;

import java.util.List;

class HomeBannerListTypeToken extends TypeToken<List<BannerInfo>> {
  final HomeFragment fragment;

  HomeBannerListTypeToken(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
