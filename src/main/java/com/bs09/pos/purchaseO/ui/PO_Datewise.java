package com.bs09.pos.purchaseO.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase Order | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class PO_Datewise extends JInternalFrame {

    public PO_Datewise() {
        super("Purchase Order | Datewise View", true, true, true, true);
    }
}
