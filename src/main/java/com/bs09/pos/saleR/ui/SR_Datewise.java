package com.bs09.pos.saleR.ui;

import javax.swing.JInternalFrame;

/**
 * Sale Return | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class SR_Datewise extends JInternalFrame {

    public SR_Datewise() {
        super("Sale Return | Datewise View", true, true, true, true);
    }
}
