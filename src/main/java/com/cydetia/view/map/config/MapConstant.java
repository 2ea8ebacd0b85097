/*
 * A holder for one static map constant; the class keeps no state.
 */
package com.cydetia.view.map.config;

public class MapConstant {

    /**
     * 站点状态：故障
     */
    public static final String BreakState = "9";
}
