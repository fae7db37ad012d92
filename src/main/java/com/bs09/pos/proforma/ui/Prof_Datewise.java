package com.bs09.pos.proforma.ui;

import javax.swing.JInternalFrame;

/**
 * Proforma | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Prof_Datewise extends JInternalFrame {

    public Prof_Datewise() {
        super("Proforma | Datewise View", true, true, true, true);
    }
}
