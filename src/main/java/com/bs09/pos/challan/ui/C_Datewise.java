package com.bs09.pos.challan.ui;

import javax.swing.JInternalFrame;

/**
 * Challan | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class C_Datewise extends JInternalFrame {

    public C_Datewise() {
        super("Challan | Datewise View", true, true, true, true);
    }
}
