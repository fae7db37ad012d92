/*
 * Shows item categories in a two-column table, and hands the selected row's id to the subclass
 * hooks on Enter or Ctrl+Enter. The first column holds that id and is hidden. The rows come from
 * load(), which a subclass may override to list something else, and the constructor fills the
 * table once.
 */
package px.xrpts.inv.grps;

import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.dordatix.db.db.inv.category.CategoryList;
import px.dordatix.db.models.inv.InvCategory;

import uiAction.table.TableKeysAction;

import uistyle.table.style.TableStyle;

/**
 * The item categories. Enter calls onTableEnter and Ctrl+Enter onTableCtrlEnter with the id of
 * the selected row.
 */
public abstract class ListOfCats extends JInternalFrame {

    public ListOfCats() {
        this("ITEM CATEGORIES");
    }

    ListOfCats(String title) {
        super(title, true, true, true, true);
        TableStyle ts = new TableStyle(table);
        ts.changeHeader();
        // Column 0 is hidden but stays in the model, so getLong can still read the id from it.
        ts.HideColumn(0);
        add(new JScrollPane(table));
        TableKeysAction keys = new TableKeysAction(table);
        keys.onENTER(() -> onTableEnter(ts.getLong(table.getSelectedRow(), 0)));
        keys.onCtrlEnter(() -> onTableCtrlEnter(ts.getLong(table.getSelectedRow(), 0)));
        // load() is called from this constructor, so an override runs before its own class's field
        // initializers.
        for (InvCategory c : load()) {
            model.addRow(new Object[]{String.valueOf(c.getId()), c.getCategoryName()});
        }
    }

    /** The rows that this list shows. */
    ArrayList<InvCategory> load() {
        return new CategoryList().loadCategory().getList();
    }

    public abstract void onTableEnter(long id);

    public abstract void onTableCtrlEnter(long id);

    DefaultTableModel model = new DefaultTableModel(new String[]{"ID", "NAME"}, 0);
    JTable table = new JTable(model);
}
