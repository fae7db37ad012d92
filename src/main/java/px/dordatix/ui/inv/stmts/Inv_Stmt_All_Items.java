package px.dordatix.ui.inv.stmts;

import javax.swing.JInternalFrame;

/**
 * Statement of Items. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Inv_Stmt_All_Items extends JInternalFrame {

    public Inv_Stmt_All_Items() {
        super("Statement of Items", true, true, true, true);
    }
}
