package px.dordatix.ui.inv.stmts;

import javax.swing.JInternalFrame;

/**
 * Item Statement by Inventory Group. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Inv_Stmt_By_Group0 extends JInternalFrame {

    public Inv_Stmt_By_Group0() {
        super("Item Statement by Inventory Group", true, true, true, true);
    }
}
