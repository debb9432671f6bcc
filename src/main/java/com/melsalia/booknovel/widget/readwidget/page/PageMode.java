package com.melsalia.booknovel.widget.readwidget.page;

/**
 * Page-turn effect of the reader, in the order of the settings list (stored by ordinal under "effect").
 */
public enum PageMode {
    /**
     * Stored by ordinal: inserting or reordering constants changes saved choices.
     */
    COVER, SIMULATION, SCROLL
}
