/*
 * Fills a combo box with the BOOK_PUBLISHER sundry masters as id and name pairs and, on Show,
 * opens ListOf_ItemsByPublishr for the selected id.
 */
package com.bs09.inv.stmts.ui;

import com.bs09.inv.lists.ListOf_ItemsByPublishr;
import com.dordatix.desktop.utils.xtra.KeyValue;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import px.dordatix.db.db.xtra.masters.SundryMasterLoader;
import px.dordatix.db.models.xtra.SundryMaster;

import uiAction.win.WindowOpener;

/**
 * Picks a publisher and opens the statement of its items.
 */
public class PublisherSelector extends JInternalFrame {

    public PublisherSelector() {
        // Resizable and closable but neither maximizable nor iconifiable; pack fits it to its one
        // row of controls.
        super("Item Statement by Publisher", true, true, false, false);
        setLayout(new FlowLayout());
        for (SundryMaster pub : new SundryMasterLoader().byType("BOOK_PUBLISHER")) {
            boxPublisher.addItem(new KeyValue(pub.getId(), pub.getMasterName()));
        }
        add(new JLabel("Publisher"));
        add(boxPublisher);
        add(btnShow);
        btnShow.addActionListener(e -> {
            // With no publishers the box has no selection, and Show does nothing.
            if (boxPublisher.getSelectedItem() != null) {
                long id = ((KeyValue) boxPublisher.getSelectedItem()).getLong();
                new WindowOpener(this).OpenDown(new ListOf_ItemsByPublishr(id));
            }
        });
        pack();
    }

    JComboBox<KeyValue> boxPublisher = new JComboBox<>();
    JButton btnShow = new JButton("Show");
}
