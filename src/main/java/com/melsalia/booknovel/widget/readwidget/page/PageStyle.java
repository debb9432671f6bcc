package com.melsalia.booknovel.widget.readwidget.page;

import com.melsalia.booknovel.R;

/**
 * Page background of the reader: four day swatches in the order of the settings list, then night
 * (stored by ordinal under "pageStyle").
 */
public enum PageStyle {
    /**
     * Stored by ordinal, so the order must stay. NIGHT is used only while night mode is on and is
     * never saved as the style.
     */
    BG_0(R.color.read_bg_1), BG_1(R.color.read_bg_2), BG_2(R.color.read_bg_3), BG_3(R.color.read_bg_4_day_color), NIGHT(R.color.read_bg_4_night_color);

    private final int bgColor;

    PageStyle(int bgColor) {
        this.bgColor = bgColor;
    }

    /** Colour resource of the page background. */
    public int getBgColor() {
        return bgColor;
    }
}
