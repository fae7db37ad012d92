/*
 * Builds the Return drop-down and maps each item to a screen opened on the shared desktop pane,
 * covering sale returns, purchase returns and debit notes. The constructor stores the pane, and
 * init creates the items and orders them, with separators between the three groups. actions then
 * attaches listeners that construct a new screen on each click and pass it to WindowOpener. Unlike
 * the Purchase and Sale menus, none of these items has a keyboard accelerator.
 */
package com.dordatix.soft.menubar;

import com.bs09.pos.purchaseR.ui.PR_Datewise;
import com.bs09.pos.purchaseR.ui.PR_MonthlySummary;
import com.bs09.pos.saleR.ui.SR_Datewise;
import com.bs09.pos.saleR.ui.SR_MonthlySummary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import px.dordatix.ui.pos.drnote.ui.DrNote_Datewise;
import px.dordatix.ui.pos.entr.ui.DrNote;
import px.dordatix.ui.pos.entr.ui.PurchaseR;
import px.dordatix.ui.pos.entr.ui.SaleR;

import uiAction.win.WindowOpener;

public class Return extends JMenu {
	JDesktopPane desktopPane;
	JMenuItem Sale_Return;
	JMenuItem Sale_Return_Datewise;
	JMenuItem SR_Monthly;

	JMenuItem Purchase_Return;
	JMenuItem Purchase_Return_Datewise;
	JMenuItem PR_Monthly;
	JMenuItem DrNote;
	JMenuItem DrNote_Datewise;

	public Return(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		// init runs first because actions registers listeners on the item fields that init
		// assigns.
		init();
		actions();
	}

	private void init() {
		setText("Return");
		Sale_Return = new JMenuItem("Sale Return");
		Sale_Return_Datewise = new JMenuItem("Sale Return | Datewise View");
		SR_Monthly = new JMenuItem("Sale Return | Monthly Summary");

		Purchase_Return = new JMenuItem("Purchase Return");
		Purchase_Return_Datewise = new JMenuItem("Purchase Return | Datewise View");
		PR_Monthly = new JMenuItem("Purchase Return | Monthly Summary");

		DrNote = new JMenuItem("Debit Note | Invoice Mode");
		DrNote_Datewise = new JMenuItem("Debit Note Datewise View");

		add(Sale_Return);
		add(Sale_Return_Datewise);
		add(SR_Monthly);
		add(new JSeparator());
		add(Purchase_Return);
		add(Purchase_Return_Datewise);
		add(PR_Monthly);
		add(new JSeparator());
		add(DrNote);
		add(DrNote_Datewise);

	}

	private void actions() {
		Sale_Return.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new SaleR());
			}
		});

		// Two WindowOpener forms are mixed here. This item and the debit note items pass the pane
		// to the constructor and call OpenDown, while the others pass the pane to openDown on each
		// click.
		Sale_Return_Datewise.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new SR_Datewise()));

		SR_Monthly.addActionListener(e -> new WindowOpener().openDown(desktopPane, new SR_MonthlySummary()));

		Purchase_Return.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new PurchaseR());
			}
		});

		Purchase_Return_Datewise.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new PR_Datewise());
			}
		});

		PR_Monthly.addActionListener(e -> new WindowOpener().openDown(desktopPane, new PR_MonthlySummary()));
		
		
		DrNote.addActionListener(e->{
			// Because it follows new, DrNote here is the imported screen class, not the JMenuItem
			// field with the same name. The field is the receiver of addActionListener on the line
			// above.
			new WindowOpener(desktopPane).OpenDown(new DrNote());
		});
		
		
		DrNote_Datewise.addActionListener(e->{
			new WindowOpener(desktopPane).OpenDown(new DrNote_Datewise());
		});
	}

}
