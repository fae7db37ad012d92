package com.bs09.pos.entr;

import javax.swing.JInternalFrame;

/**
 * Sale. The content of this screen is not part of this source; it opens as an empty window.
 */
public class BS09_EntrSale extends JInternalFrame {

    public BS09_EntrSale() {
        super("Sale", true, true, true, true);
    }

    public BS09_EntrSale(long vchId) {
        this();
    }
}
