package com.cydetia.view.ncgjsd.common.config;

import com.cydetia.view.ncgjsd.R;

/**
 * 资源对照表
 */
public class D {

    /**
     * 会员等级标志. Levels "1" to "5" have their own flag; "0", null and anything else get the
     * common-member flag.
     */
    public static int getLeverRes(String level) {
        if ("1".equals(level)) return R.drawable.member_level_1;
        if ("2".equals(level)) return R.drawable.member_level_2;
        if ("3".equals(level)) return R.drawable.member_level_3;
        if ("4".equals(level)) return R.drawable.member_level_4;
        if ("5".equals(level)) return R.drawable.member_level_5;
        return R.drawable.member_level_0;
    }
}
