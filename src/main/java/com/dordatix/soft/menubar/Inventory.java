/*
 * Builds the "Inventory" menu: item masters, closing-stock reports (four of them in a nested
 * submenu), inward/outward views, inventory statements (another submenu), reorder, stock journal,
 * tax, units, currency, barcode and spreadsheet import. Clicking an entry constructs a fresh
 * window object and passes it to one WindowOpener shared by every listener and bound to the
 * desktop pane. The constructor builds the items, attaches listeners, then subscribes to the
 * preference publisher from PrefObserver. Each emission re-runs setVisibility, which shows or
 * hides the two godown entries from a stored preference, so they follow preference changes without
 * the menu being rebuilt.
 */
package com.dordatix.soft.menubar;

import com.bs09.inv.entr.BK_Import_Xls;
import com.bs09.inv.entr.Bk_Item_Add;
import com.bs09.inv.grps.ListOf_Groups;
import com.bs09.inv.lists.ListOf_AllItems;
import com.bs09.inv.pubs.List_Of_Publishers;
import com.bs09.inv.stmts.ui.PublisherSelector;
import com.bs09.inv.stock.ClStk_AllCats;
import com.bs09.inv.stock.ClStk_AllGroups;
import com.bs09.inv.stock.ClStk_AllItems;
import com.bs09.inv.stock.ClStk_AllPubs;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.accounts.v3ui.account.taxes.ui.ListOfTaxes;
import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.models.data.PrefObserver;
import px.dordatix.db.models.xtra.AppPreference;
import px.dordatix.ui.inv.barcode.ui.Generate_Barcode;
import px.dordatix.ui.inv.entr.ItemCurrency;
import px.dordatix.ui.inv.godown.Godown_List;
import px.dordatix.ui.inv.pricing.Price_List;
import px.dordatix.ui.inv.pricing.Pricing_Schemes;
import px.dordatix.ui.inv.rol.ui.Reorder_Level;
import px.dordatix.ui.inv.rol.ui.Reorder_Qnty;
import px.dordatix.ui.inv.stcokio.items.IO_AllItems;
import px.dordatix.ui.inv.stmts.Inv_Stmt_All_Items;
import px.dordatix.ui.inv.stmts.Inv_Stmt_By_Category0;
import px.dordatix.ui.inv.stmts.Inv_Stmt_By_Group0;
import px.dordatix.ui.inv.stock.ui.Closing_Stock_By_Godown;
import px.dordatix.ui.inv.stock.ui.Closing_Stock_Category;
import px.dordatix.ui.inv.stock.ui.Closing_Stock_Grouped;
import px.dordatix.ui.inv.stock.ui.Negative_Stock;
import px.dordatix.ui.inv.stock.ui.Stock_Summary;
import px.dordatix.ui.inv.units.Units_List;
import px.dordatix.ui.pos.entr.ui.StockJournal;
import px.dordatix.ui.pos.jrnl.ui.JournalDatewise;

import uiAction.win.WindowOpener;

public class Inventory extends JMenu {

	/**
	 * Set once in the constructor and used only in actions() to build the shared opener.
	 */
	JDesktopPane desktopPane;
	/**
	 * Created in actions() and read by every listener at click time, so all entries open through
	 * the same instance.
	 */
	WindowOpener opener;

	/**
	 * The order matters: init creates the item fields, actions dereferences them, and only then is
	 * the observer subscribed, so a preference emission can never reach setVisibility while Godown
	 * or ClosingStockByGodown is still null.
	 */
	public Inventory(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		init();
		actions();
		// The NotifyPref instance is passed straight to subscribe and no reference to it is kept
		// in this class.
		PrefObserver.get().getPub().subscribe(new NotifyPref());
	}

	/**
	 * Creates every item before addItems runs, since addItems adds the fields by name and any not
	 * yet assigned would still be null there.
	 */
	private void init() {
		setText("Inventory");

		NewItem = new JMenuItem("New Item");
		ItemGroups = new JMenuItem("Item Groups / Categories");
		publishers = new JMenuItem("List of Publishers");
		Godown = new JMenuItem("Godown/Location");
		GenerateBarcode = new JMenuItem("Generate Barcode");
		AllItems = new JMenuItem("List of All Items");
		PriceList = new JMenuItem("Price List");
		PriceScheme = new JMenuItem("Pricing Scheme");
		StockSummary = new JMenuItem("Stock Summary");
		closingStock = new JMenu("Closing/Current Stock");
		closingStock_Items = new JMenuItem("Closing Stock of Items");
		closingStock_Group = new JMenuItem("Closing Stock of Groups");
		closingStock_Category = new JMenuItem("Closing Stock of Category");
		closingStock_Pub = new JMenuItem("Closing Stock of Publisher");
		ClosingStockByGodown = new JMenuItem("Godown Stock");
		ClosingStockGrouped = new JMenuItem("Closing Stock | Grouped");
		ClosingStockCategory = new JMenuItem("Closing Stock | Category");
		MRP_Value = new JMenuItem("Valuation Summary");

		NegativeStock = new JMenuItem("Negative and Zero Stock");

		InventoryDayBook = new JMenuItem("Inventory Day Book");
		InventoryDayBookD = new JMenuItem("Inventory Day Book | Details");
		MovementAnalysis = new JMenuItem("Movement Analysis");
		MovementAnalysis_Grouped = new JMenuItem("Movement Analysis | Grouped");
		StockLedgerAnalysis = new JMenuItem("Stock Ledger Analysis");

		InventoryStatement_Details = new JMenuItem("Inventory Tracking");

		In_Out_Datewise = new JMenuItem("Inward & Outward | Datewise");
		In_Out_Category_Datewise = new JMenuItem("Inward & Outward | Category");
		In_Out_Grouped_Datewise = new JMenuItem("Inward & Outward  | Group");

		rols = new JMenuItem("Re-Order Level");
		rolq = new JMenuItem("Re-Order Qnty");
		
		InvStmts = new JMenu("Inventory Statement");
		ByItems = new JMenuItem("Statement of Items");
		ByPublisher = new JMenuItem("Item Statement by Publisher");
		ByGroup = new JMenuItem("Item Statement by Inventory Group");
		ByCategory = new JMenuItem("Item Statement by Inventory Category");

		StockJournal = new JMenuItem("Stock Journal");
		StockJournalByDate = new JMenuItem("Stock Journal Datewise");

		taxSetup = new JMenuItem("Tax Configuration");
		measureOfUnits = new JMenuItem("Measure of units");
		currency = new JMenuItem("Currency");

		xlsImport = new JMenuItem("Import Inventory");

		NewItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));
		AllItems.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK));

		addItems();

	}

	/**
	 * The add calls fix the on-screen order. The separator fields are initialised at their
	 * declarations, which run before the constructor body, so they are non-null here. Each
	 * separator is added once, since a Swing component has only one parent and adding it again
	 * would move it.
	 */
	private void addItems() {
		add(NewItem);
		add(ItemGroups);
		add(AllItems);
		add(PriceList);
		add(PriceScheme);
		add(publishers);
		add(Godown);
		add(sep_master);
		// The submenu is added first and filled afterwards; its children appear either way because
		// they belong to closingStock itself.
		add(closingStock);
		closingStock.add(closingStock_Items);
		closingStock.add(closingStock_Group);
		closingStock.add(closingStock_Category);
		closingStock.add(closingStock_Pub);
		add(ClosingStockByGodown);
		add(StockSummary);
		add(NegativeStock);
		add(ClosingStockGrouped);
		add(ClosingStockCategory);
		add(sep_stock);
		add(In_Out_Datewise);
		add(In_Out_Category_Datewise);
		add(In_Out_Grouped_Datewise);
		add(sep_invStmts);
		// Second nested submenu, holding the four statement entries added just below.
		add(InvStmts);
		InvStmts.add(ByItems);
		InvStmts.add(ByPublisher);
		InvStmts.add(ByGroup);
		InvStmts.add(ByCategory);
		add(sep_io);
		add(rols);
		add(rolq);
		add(StockJournal);
		add(StockJournalByDate);
		add(taxSetup);
		add(sep_stkJournal);
		add(measureOfUnits);
		add(currency);
		add(GenerateBarcode);
		add(xlsImport);
		// This is the first visibility check, run once while the menu is built. Later checks come
		// only from NotifyPref.onNext.
		setVisibility();
	}
	
	// Godown entries are shown only when preference 1004 is "YES"
	private void setVisibility() {
		// Exact string match: a stored value of "YES" gives true and shows both godown entries,
		// while any other value, such as "NO" or "yes", hides both.
		boolean godown = Preference.getValue(1004).equals("YES");
		Godown.setVisible(godown);
		ClosingStockByGodown.setVisible(godown);
	}

	/**
	 * Anonymous ActionListener classes and lambdas are mixed here but behave the same: each builds
	 * a new window object per click and passes it to the shared opener.
	 */
	private void actions() {
		opener = new WindowOpener(desktopPane);

		ItemGroups.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new ListOf_Groups());
			}
		});

		NewItem.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new Bk_Item_Add());
			}
		});

		AllItems.addActionListener(e -> opener.OpenDown(new ListOf_AllItems()));

		PriceList.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new Price_List());
			}
		});

		PriceScheme.addActionListener(e -> opener.OpenDown(new Pricing_Schemes()));

		publishers.addActionListener(e -> opener.OpenDown(new List_Of_Publishers()));

		Godown.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new Godown_List());
			}
		});

		// Four entries of the Closing/Current Stock submenu, each opening its own report window.
		closingStock_Items.addActionListener(e -> opener.OpenDown(new ClStk_AllItems()));
		closingStock_Group.addActionListener(e -> opener.OpenDown(new ClStk_AllGroups()));
		closingStock_Category.addActionListener(e -> opener.OpenDown(new ClStk_AllCats()));
		closingStock_Pub.addActionListener(e -> opener.OpenDown(new ClStk_AllPubs()));
		
		ClosingStockByGodown.addActionListener(e -> opener.OpenDown(new Closing_Stock_By_Godown()));
 
		StockSummary.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new Stock_Summary());
			}
		});

		ClosingStockGrouped.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new Closing_Stock_Grouped());
			}
		});

		ClosingStockCategory.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new Closing_Stock_Category());
			}
		});

		NegativeStock.addActionListener(e -> opener.OpenDown(new Negative_Stock()));

		In_Out_Datewise.addActionListener(e -> opener.OpenDown(new IO_AllItems()));
		In_Out_Grouped_Datewise.addActionListener(e -> {
		});

		In_Out_Category_Datewise.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});

		rols.addActionListener(e -> opener.OpenDown(new Reorder_Level()));
		rolq.addActionListener(e -> opener.OpenDown(new Reorder_Qnty()));

		StockJournal.addActionListener(e -> opener.OpenDown(new StockJournal()));

		StockJournalByDate.addActionListener(e -> opener.OpenDown(new JournalDatewise()));

		taxSetup.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.OpenDown(new ListOfTaxes());
			}
		});

		measureOfUnits.addActionListener(e -> opener.OpenDown(new Units_List()));

		currency.addActionListener(e -> opener.OpenDown(new ItemCurrency()));

		xlsImport.addActionListener(e -> opener.OpenDown(new BK_Import_Xls()));
		
		GenerateBarcode.addActionListener(e-> opener.OpenDown(new Generate_Barcode()));
		
		ByItems.addActionListener(e -> opener.OpenDown(new Inv_Stmt_All_Items()));
		// The publisher statement opens a selector window rather than a statement directly.
		ByPublisher.addActionListener(e -> opener.OpenDown(new PublisherSelector()));
		ByGroup.addActionListener(e -> opener.OpenDown(new Inv_Stmt_By_Group0()));
		ByCategory.addActionListener(e -> opener.OpenDown(new Inv_Stmt_By_Category0()));

	}
	
	
	/**
	 * Inner, not static, so onNext can call the enclosing menu's setVisibility.
	 */
	class NotifyPref implements Observer<ArrayList<AppPreference>> {

        @Override
        public void onSubscribe(Disposable disposable) {

        }

        /**
         * Nothing is handled here; under the RxJava contract no onNext follows an error, so godown
         * visibility stays as last set.
         */
        @Override
        public void onError(Throwable error) {

        }

        @Override
        public void onNext(ArrayList<AppPreference> t) {
            setVisibility();
        }

        /**
         * As with onError, completion ends emissions and leaves the godown entries as last set.
         */
        @Override
        public void onComplete() {

        }

    }

	/**
	 * Section dividers used by addItems; each is placed exactly once.
	 */
	JSeparator sep_master = new JSeparator();
	JSeparator sep_stock = new JSeparator();
	JSeparator sep_io = new JSeparator();
	JSeparator sep_stkJournal = new JSeparator();
	JSeparator sep_invStmts = new JSeparator();

	JMenuItem NewItem;
	JMenuItem ItemGroups;
	JMenuItem publishers;
	JMenuItem AllItems;
	JMenuItem Godown;
	JMenuItem PriceList;
	JMenuItem PriceScheme;
	JMenuItem MRP_Value;

	JMenu closingStock;
	JMenuItem closingStock_Items;
	JMenuItem closingStock_Group;
	JMenuItem closingStock_Category;
	JMenuItem closingStock_Pub;

	JMenuItem ClosingStockByGodown;
	JMenuItem ClosingStockGrouped;
	JMenuItem ClosingStockCategory;

	JMenuItem NegativeStock;

	JMenuItem StockSummary;

	JMenuItem InventoryDayBook;
	JMenuItem InventoryDayBookD;
	JMenuItem MovementAnalysis;
	JMenuItem MovementAnalysis_Grouped;
	JMenuItem StockLedgerAnalysis;

	JMenuItem InventoryStatement_Details;

	JMenuItem In_Out_Datewise;
	JMenuItem In_Out_Grouped_Datewise;
	JMenuItem In_Out_Category_Datewise;

	JMenuItem rols;
	JMenuItem rolq;
	
	JMenu InvStmts;
	JMenuItem ByItems;
	JMenuItem ByPublisher;
	JMenuItem ByGroup;
	JMenuItem ByCategory;

	JMenuItem taxSetup;
	JMenuItem measureOfUnits;
	JMenuItem xlsImport;
	JMenuItem currency;

	JMenuItem StockJournal;
	JMenuItem StockJournalByDate;

	JMenuItem GenerateBarcode;
}
