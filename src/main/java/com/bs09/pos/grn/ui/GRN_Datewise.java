package com.bs09.pos.grn.ui;

import javax.swing.JInternalFrame;

/**
 * GR Note Datewise. The content of this screen is not part of this source; it opens as an empty window.
 */
public class GRN_Datewise extends JInternalFrame {

    public GRN_Datewise() {
        super("GR Note Datewise", true, true, true, true);
    }
}
