package com.bs09.pos.saleO.ui;

import javax.swing.JInternalFrame;

/**
 * Sale Order | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class SO_Datewise extends JInternalFrame {

    public SO_Datewise() {
        super("Sale Order | Datewise View", true, true, true, true);
    }
}
