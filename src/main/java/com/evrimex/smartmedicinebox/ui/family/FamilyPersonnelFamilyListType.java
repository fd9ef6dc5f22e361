package com.evrimex.smartmedicinebox.ui.family;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.family.info.Family;

import java.util.List;

/**
 * 家庭列表类型令牌类
 * <p>
 * 继承自TypeToken<List<Family>>，用于在Gson解析家庭列表JSON时保留泛型类型信息，
 * 避免Java泛型擦除导致的类型转换错误。
 * </p>
 */
class FamilyPersonnelFamilyListType extends TypeToken<List<Family>> {
    /**
     * The subclass is needed because Gson reads the generic argument List<Family> from the
     * superclass. The activity field plays no part in parsing.
     */
    final FamilyPersonnelActivity activity;

    /**
     * 构造方法
     * <p>
     * 保存对所属Activity的引用。
     * </p>
     *
     * @param activity 所属Activity引用
     */
    FamilyPersonnelFamilyListType(FamilyPersonnelActivity activity) {
        this.activity = activity;
    }
}
