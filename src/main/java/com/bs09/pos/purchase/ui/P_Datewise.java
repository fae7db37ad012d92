package com.bs09.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class P_Datewise extends JInternalFrame {

    public P_Datewise() {
        super("Purchase | Datewise View", true, true, true, true);
    }
}
