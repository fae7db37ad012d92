/*
 * Gives the item-list screens a shared frame: a stacked headline, an eight-column table with the
 * ID column hidden, and a footer with the item count, Load All and Print. Subclasses supply the
 * headline, loading and printing, and fill the table through setItemList, which replaces every
 * row. printReport passes the table to a Jasper preview whose fields follow the model's column
 * order, so report designs depend on the column list below.
 */
package com.bs09.inv.lists;

import com.dordatix.desktop.print.preview.ui.Print_JTable;
import com.dordatix.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import px.dordatix.db.models.inv.ViewInventory;

import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

/**
 * Base of the item lists: a headline, the items with price and stock, Load All and Print. The
 * headline and the items are loaded when the screen opens, after the subclass is built.
 */
public abstract class ListOf_Items extends JInternalFrame {

    /**
     * A list without a filter uses 0 as its filter id.
     */
    public ListOf_Items() {
        this(0);
    }

    /** filterId: the group, category or publisher that the subclass lists. */
    public ListOf_Items(long filterId) {
        super("List of Items", true, true, true, true);
        this.filterId = filterId;
        // Column 0 holds the item id as text; hiding it leaves it in the model, where code can
        // read it and reports see it as COLUMN_0.
        ts.changeHeader();
        ts.HideColumn(0);
        // Columns 6 and 7 are PRICE and STOCK.
        ts.cellAlign(6, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(7, TableStyle.CELL_ALIGN_RIGHT);
        ts.autoResize();
        head.add(lTitle);
        head.add(lSub);
        add(head, BorderLayout.NORTH);
        add(new JScrollPane(table));
        JPanel foot = new JPanel();
        foot.add(lCount);
        foot.add(btnLoadAll);
        foot.add(btnPrint);
        add(foot, BorderLayout.SOUTH);
        btnLoadAll.addActionListener(e -> loadAll());
        btnPrint.addActionListener(e -> print());
        // The headline and data wait for the first time the frame is shown, not this constructor,
        // since abstract methods called here would run before the subclass's fields are set.
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                setHeadLine();
                loadData();
            }
        });
    }

    public abstract void setHeadLine();

    public abstract void loadData();

    public abstract void loadAll();

    public abstract void print();

    public void showTitle(String title, String sub) {
        setTitle(title);
        lTitle.setText(title);
        lSub.setText(sub);
    }

    public long getFilterId() {
        return filterId;
    }

    public JTable getTable() {
        return table;
    }

    public void setItemList(ArrayList<ViewInventory> list) {
        // Old rows are cleared first, so an empty list leaves an empty table and the count reads
        // "0 items".
        ts.clearRows();
        for (ViewInventory v : list) {
            model.addRow(new Object[]{String.valueOf(v.getItemId()), v.getItemCode(), v.getItemName(), v.getGroupName(),
                v.getCategoryName(), v.getBkPubName(), Decimals.get2(v.getPriceWithTax()), v.getStrStock()});
        }
        lCount.setText(list.size() + " items");
    }

    /** Previews info/print/report.jasper filled from the table. */
    public void printReport(String title, String sub, String report) {
        Map<String, String> map = new HashMap<>();
        map.put("TITLE", title);
        map.put("SUB_TITLE", sub);
        // The path is relative to the working folder: report "bs9_inv_list_of_items" resolves to
        // info/print/bs9_inv_list_of_items.jasper.
        new WindowOpener(this).OpenDown(new Print_JTable("info/print/" + report + ".jasper", map, table));
    }

    long filterId;
    DefaultTableModel model = new DefaultTableModel(
            new String[]{"ID", "CODE", "ITEM NAME", "GROUP", "CATEGORY", "PUBLISHER", "PRICE", "STOCK"}, 0);
    JTable table = new JTable(model);
    TableStyle ts = new TableStyle(table);
    /**
     * One column of rows, so the title, the subtitle and any panel a subclass adds stack
     * vertically.
     */
    JPanel head = new JPanel(new GridLayout(0, 1));
    JLabel lTitle = new JLabel(), lSub = new JLabel(), lCount = new JLabel();
    JButton btnLoadAll = new JButton("Load All"), btnPrint = new JButton("Print");
}
