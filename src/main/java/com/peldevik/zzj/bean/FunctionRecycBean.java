/*
 * Holds one size entry as six Strings set only in the constructor and read through getters;
 * Serializable lets it travel in an Intent or Bundle.
 */
package com.peldevik.zzj.bean;

import java.io.Serializable;

/**
 * 一种证件照尺寸：名称、像素宽高、毫米宽高和 dpi。
 */
public class FunctionRecycBean implements Serializable {
    private String name;
    /**
     * Pixel, millimetre and dpi values are kept as text, so a caller must parse them before any
     * arithmetic.
     */
    private String x_px;
    private String y_px;
    private String x_mm;
    private String y_mm;
    private String dpi;

    public FunctionRecycBean(String name, String x_px, String y_px, String x_mm, String y_mm, String dpi) {
        this.name = name;
        this.x_px = x_px;
        this.y_px = y_px;
        this.x_mm = x_mm;
        this.y_mm = y_mm;
        this.dpi = dpi;
    }

    public String getName() {
        return name;
    }

    public String getX_px() {
        return x_px;
    }

    public String getY_px() {
        return y_px;
    }

    public String getX_mm() {
        return x_mm;
    }

    public String getY_mm() {
        return y_mm;
    }

    public String getDpi() {
        return dpi;
    }
}
