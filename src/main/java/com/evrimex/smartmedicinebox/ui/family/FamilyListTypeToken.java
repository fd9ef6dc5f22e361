/*
 * Captures List<Family> as the generic type for Gson through the superclass declaration. The
 * constructor argument has no part in the type that is reported.
 */
package com.evrimex.smartmedicinebox.ui.family;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.family.info.Family;

import java.util.List;

/**
 * 家庭列表类型令牌
 * 用于Gson解析时保留List&lt;Family&gt;的泛型类型信息
 */
class FamilyListTypeToken extends TypeToken<List<Family>> {
    final FamilyListActivity activity;

    /**
     * 构造方法
     * <p>
     * 保存对所属Activity的引用。
     * </p>
     * @param activity 所属Activity引用
     */
    FamilyListTypeToken(FamilyListActivity activity) {
        // Only stores the reference; getType() comes from TypeToken and reflects the subclass's
        // type argument.
        this.activity = activity;
    }
}
