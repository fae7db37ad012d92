/*
 * Seeds groups, categories, publishers and three items before each test, then opens the item list
 * screens on the shared desktop and checks which items each one shows. Each test waits for a
 * screen's background load to fill its table before reading columns, and checks printed output
 * through previewText. Tests that start loaders note the pool thread count first and wait for it
 * to drop back, so no loader is still at work when the next test empties the database.
 */
package com.bs09.inv.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bs09.inv.entr.Bk_Item_Upd;
import com.bs09.inv.grps.ListOf_Categories;
import com.bs09.inv.grps.ListOf_Groups;
import com.bs09.inv.pubs.List_Of_Publishers;
import com.bs09.inv.stmts.ui.PublisherSelector;
import com.dordatix.desktop.db2.Db;
import com.dordatix.soft.UiTest;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import px.dordatix.ui.inv.barcode.ui.BarcodeLabel;
import px.dordatix.ui.inv.category.entr.Inventory_Group_Add;
import px.dordatix.ui.inv.master.entr.Update_BatchDetail2;
import px.dordatix.ui.inv.stcokio.items.ItemIO_Monthly;
import px.dordatix.ui.inv.stock.ui.Stock_By_InvId;

class ItemListsTest extends UiTest {

    static final KeyStroke ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);

    @BeforeEach
    void items() {
        // Rows with 1 in the second column appear in the group list and rows with 2 in the
        // category list, as the assertions below show; IDs from 50 keep clear of the rows with ID
        // up to 3 that emptyDatabase keeps.
        Db.update("INSERT INTO INV_CATEGORY VALUES (50, 1, 'SCIENCE', 'YES', 'GOODS'), (51, 1, 'ARTS', 'YES', 'GOODS'),"
                + " (60, 2, 'PHYSICS', 'YES', 'GOODS'), (61, 2, 'HISTORY', 'YES', 'GOODS')");
        Db.update("INSERT INTO SUNDRY_MASTER VALUES (70, 'BOOK_PUBLISHER', 'PENGUIN'), (71, 'BOOK_PUBLISHER', 'RUPA')");
        // A sits in SCIENCE, PHYSICS and PENGUIN at price 100 with 3 in stock, so its statement
        // value is 100 × 3 = 300.00.
        item(100, "A", 50, 60, 70, 100, 3);
        item(200, "B", 51, 61, 71, 200, 1);
        item(300, "C", 50, 61, 70, 50, 4);
    }

    /**
     * Waits until the value shows in that model column, then selects the row at its first index.
     */
    void selectRow(JTable table, int col, String value) {
        waitFor(value, () -> column(table, col).contains(value));
        select(table, column(table, col).indexOf(value));
    }

    @Test
    void groupsAndCategoriesListJustTheirItems() {
        long threads = poolThreads();
        ListOf_Groups groups = open(new ListOf_Groups());
        JTable table = field(groups, "table");
        // GENERAL is not seeded here but comes from the category rows emptyDatabase keeps; sorted
        // by name, row 2 is SCIENCE.
        assertEquals(List.of("ARTS", "GENERAL", "SCIENCE"), column(table, 1));
        select(table, 2);
        press(table, ENTER);
        ListOf_ItemsByGrp byGroup = opened(ListOf_ItemsByGrp.class);
        // Both the row count and the subtitle are awaited, since the loader fills the screen after
        // it opens.
        waitFor("the group's items", () -> byGroup.getTable().getRowCount() == 2 && "SCIENCE".equals(byGroup.lSub.getText()));
        assertEquals(List.of("A", "C"), column(byGroup.getTable(), 1));
        assertEquals("LIST OF ITEM BY GROUP", byGroup.getTitle());
        onEdt(byGroup.btnPrint::doClick);
        // previewText joins text elements with '|', so this checks the subtitle, the column
        // headers and then item A's first cells in that order.
        assertTrue(previewText().contains("SCIENCE|CODE|ITEM NAME|GROUP|CATEGORY|PUBLISHER|PRICE|STOCK|A|BOOK A|"));

        press(table, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK));
        opened(Inventory_Group_Add.class);
        // Takes the second child of the content pane as the button that opens the category list,
        // so this depends on the layout's component order.
        onEdt(((JButton) groups.getContentPane().getComponent(1))::doClick);
        JTable cats = field(opened(ListOf_Categories.class), "table");
        select(cats, 0);
        press(cats, ENTER);
        ListOf_ItemsByCat byCat = opened(ListOf_ItemsByCat.class);
        // Row 0 of the category list is HISTORY, which B and C carry as category 61.
        waitFor("the category's items", () -> byCat.getTable().getRowCount() == 2 && "HISTORY".equals(byCat.lSub.getText()));
        assertEquals(List.of("B", "C"), column(byCat.getTable(), 1));
        waitFor("the loaders to end", () -> poolThreads() <= threads);
    }

    @Test
    void allItemsShowTheLatestFirstThenAll() {
        long threads = poolThreads();
        ListOf_AllItems all = open(new ListOf_AllItems());
        // The first load puts the newest ID first; Load All then lists every item as A, B, C.
        waitFor("the latest items", () -> all.getTable().getRowCount() == 3);
        assertEquals(List.of("C", "B", "A"), column(all.getTable(), 1));
        onEdt(all.btnLoadAll::doClick);
        waitFor("all items", () -> column(all.getTable(), 1).equals(List.of("A", "B", "C")));
        waitFor("the loaders to end", () -> poolThreads() <= threads);
    }

    @Test
    void publishersListTheirItems() {
        JTable table = field(open(new List_Of_Publishers()), "table");
        assertEquals(List.of("PENGUIN", "RUPA"), column(table, 1));
        select(table, 1);
        press(table, ENTER);
        ListOf_Items_ByPublisher items = opened(ListOf_Items_ByPublisher.class);
        // Row 1 is RUPA, and only item B has publisher 71.
        waitFor("the publisher's items", () -> column(items.getTable(), 1).equals(List.of("B")));
    }

    @Test
    void publisherStatementShowsValuesOpensScreensAndDeletes() {
        PublisherSelector selector = open(new PublisherSelector());
        onEdt(() -> ((JComboBox<?>) field(selector, "boxPublisher")).setSelectedIndex(0));
        onEdt(((JButton) field(selector, "btnShow"))::doClick);
        ListOf_ItemsByPublishr stmt = opened(ListOf_ItemsByPublishr.class);
        JTable table = stmt.table;
        waitFor("the statement", () -> table.getRowCount() == 2 && "PENGUIN".equals(stmt.l_publisher.getText()));
        // Columns 3 to 9 of row 0 hold code, name, group, category, price, stock and stock value,
        // here 100.00 × 3 = 300.00.
        assertEquals(List.of("A", "BOOK A", "SCIENCE", "PHYSICS", "100.00", "3", "300.00"), List.of(table.getValueAt(0, 3),
                table.getValueAt(0, 4), table.getValueAt(0, 5), table.getValueAt(0, 6), table.getValueAt(0, 7),
                table.getValueAt(0, 8), table.getValueAt(0, 9)));
        assertEquals("2", stmt.l_total.getText());
        onEdt(stmt.btnPrint::doClick);
        assertTrue(previewText().contains("ITEM LIST|PENGUIN|"));

        select(table, 0);
        // Each key stroke is paired with the screen it should open for the selected row; the loop
        // presses one and waits for that screen before the next.
        Object[][] keys = {{KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), Bk_Item_Upd.class},
            {KeyStroke.getKeyStroke(KeyEvent.VK_P, 0), Update_BatchDetail2.class},
            {KeyStroke.getKeyStroke(KeyEvent.VK_S, 0), Stock_By_InvId.class},
            {KeyStroke.getKeyStroke(KeyEvent.VK_R, 0), BarcodeLabel.class}, {ENTER, ItemIO_Monthly.class}};
        for (Object[] key : keys) {
            press(table, (KeyStroke) key[0]);
            opened((Class<?>) key[1]);
        }

        // D goes to publisher 70 after the statement has loaded, so only the reload can show it.
        item(400, "D", 50, 60, 70, 10, 1);
        JComponent root = stmt.getRootPane();
        // Runs the action F5 is bound to on the root pane directly, so no component needs focus.
        onEdt(() -> root.getActionMap().get(root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .get(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0))).actionPerformed(null));
        waitFor("the reload", () -> table.getRowCount() == 3);

        // The watcher starts before the key press and answers YES to up to two option panes that
        // show next.
        whenDialog(JOptionPane.class, 2, pane -> pane.setValue(JOptionPane.YES_OPTION));
        select(table, 0);
        press(table, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        waitFor("the item to go", () -> column(table, 3).equals(List.of("C", "D")));
        ListOf_AllItems all = open(new ListOf_AllItems());
        // The all-items list shows A is gone from the database as well, with D now the newest.
        waitFor("the items left", () -> column(all.getTable(), 1).equals(List.of("D", "C", "B")));
    }
}
