/*
 * Lists the BOOK_PUBLISHER sundry masters, read once when the frame is built, and opens a
 * ListOf_Items_ByPublisher for the row chosen with Enter.
 */
package com.bs09.inv.pubs;

import com.bs09.inv.lists.ListOf_Items_ByPublisher;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.dordatix.db.db.xtra.masters.SundryMasterLoader;
import px.dordatix.db.models.xtra.SundryMaster;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

/**
 * The publishers; Enter lists the selected publisher's items.
 */
public class List_Of_Publishers extends JInternalFrame {

    public List_Of_Publishers() {
        super("List of Publishers", true, true, true, true);
        TableStyle ts = new TableStyle(table);
        ts.changeHeader();
        // The id column stays in the model after hiding, so the Enter action can read it from
        // column 0 of the selected row.
        ts.HideColumn(0);
        for (SundryMaster pub : new SundryMasterLoader().byType("BOOK_PUBLISHER")) {
            // Ids are stored as text.
            model.addRow(new Object[]{String.valueOf(pub.getId()), pub.getMasterName()});
        }
        new TableKeysAction(table).onENTER(() -> new WindowOpener(this)
                .OpenDown(new ListOf_Items_ByPublisher(ts.getLong(table.getSelectedRow(), 0))));
        add(new JScrollPane(table));
    }

    DefaultTableModel model = new DefaultTableModel(new String[]{"ID", "PUBLISHER"}, 0);
    JTable table = new JTable(model);
}
