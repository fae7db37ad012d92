package com.bs09.pos.purchaseR.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase Return | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class PR_Datewise extends JInternalFrame {

    public PR_Datewise() {
        super("Purchase Return | Datewise View", true, true, true, true);
    }
}
