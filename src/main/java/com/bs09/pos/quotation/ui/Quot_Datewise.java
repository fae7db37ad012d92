package com.bs09.pos.quotation.ui;

import javax.swing.JInternalFrame;

/**
 * Quotation | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Quot_Datewise extends JInternalFrame {

    public Quot_Datewise() {
        super("Quotation | Datewise View", true, true, true, true);
    }
}
