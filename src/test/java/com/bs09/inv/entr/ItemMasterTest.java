/*
 * Tests the book item add and update screens. fill types a name, price, cost 90, stock and a
 * publisher, and picks the second tax entry. save clicks Save, and select picks a combo entry by
 * its shown text. The first test saves two items, checks their masters, derived price and opening
 * value, then edits one. The second checks that a price containing a letter is refused.
 */
package com.bs09.inv.entr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dordatix.desktop.db2.Db;
import com.dordatix.desktop.utils.xtra.KeyValue;
import com.dordatix.soft.UiTest;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import px.dordatix.db.db.inv.master.BkInventoryList;
import px.dordatix.db.models.inv.ViewInventory;

class ItemMasterTest extends UiTest {

    /**
     * Runs on the event thread. The tax entry at index 1 is the one the update check below shows
     * as GST 5%.
     */
    void fill(Bk_Item_Add form, String name, String price, String stock) {
        onEdt(() -> {
            ((JTextField) field(form, "tf_Name")).setText(name);
            ((JTextField) field(form, "tf_Publisher")).setText("Rupa");
            ((JTextField) field(form, "tf_Mrp")).setText(price);
            ((JTextField) field(form, "tf_Price")).setText(price);
            ((JTextField) field(form, "tf_Cost")).setText("90");
            ((JTextField) field(form, "tf_Stock")).setText(stock);
            ((JComboBox<?>) field(form, "boxTax")).setSelectedIndex(1);
        });
    }

    void save(Object form) {
        onEdt(((JButton) field(form, "btnSave"))::doClick);
    }

    /**
     * Matches the whole shown text. A text that is not found leaves the selection unchanged, and
     * if several entries match, the last one wins.
     */
    void select(Object form, String box, String text) {
        JComboBox<?> combo = field(form, box);
        onEdt(() -> {
            for (int i = 0; i < combo.getItemCount(); i++) {
                if (combo.getItemAt(i).toString().equals(text)) {
                    combo.setSelectedIndex(i);
                }
            }
        });
    }

    @Test
    void newItemsAreSavedAndUpdatedWithTheirGroupPriceAndStock() {
        // Group 50 and category 51 are made only for this test, so the update screen can be
        // checked to select them by id.
        Db.update("INSERT INTO INV_CATEGORY VALUES (50, 1, 'POETRY', 'YES', 'GOODS'), (51, 2, 'VERSE', 'YES', 'GOODS')");
        Bk_Item_Add first = open(new Bk_Item_Add());
        fill(first, "Gitanjali", "105", "4");
        select(first, "boxGroup", "POETRY");
        select(first, "boxCategory", "VERSE");
        save(first);
        assertTrue(first.isClosed());
        Bk_Item_Add second = open(new Bk_Item_Add());
        // The second item keeps the default group and category and has an empty stock.
        fill(second, "Godan", "210", "");
        save(second);

        List<ViewInventory> items = new BkInventoryList().getAll();
        ViewInventory poems = items.get(0);
        // The name and publisher come back upper-cased, and the price with tax is the typed 105.
        assertEquals(List.of("GITANJALI", "POETRY", "VERSE", "RUPA", 105.0, "4"), List.of(poems.getItemName(),
                poems.getGroupName(), poems.getCategoryName(), poems.getBkPubName(), poems.getPriceWithTax(),
                poems.getStrStock()));
        // The defaults GENERAL and OTHERS apply, and the empty stock becomes 0.
        assertEquals(List.of("GODAN", "GENERAL", "OTHERS", "0"), List.of(items.get(1).getItemName(),
                items.get(1).getGroupName(), items.get(1).getCategoryName(), items.get(1).getStrStock()));
        // At 5% tax, 105 / 1.05 = 100. The opening value 342.84 equals 4 × 85.71, where 85.71 is
        // the cost 90 / 1.05 rounded to two places.
        assertEquals(List.of(100.0, 342.84), Db.list("SELECT PRICE_WOT, OP_VALUE FROM INV_PRICE P JOIN INV_STOCK S"
                + " ON S.PRICING_ID = P.ID WHERE P.INV_ID = ?", rs -> List.of(rs.getDouble(1), rs.getDouble(2)),
                poems.getItemId()).get(0));

        Bk_Item_Upd upd = open(new Bk_Item_Upd(poems.getItemId()));
        assertEquals("GITANJALI", ((JTextField) field(upd, "tf_Name")).getText());
        // The update screen shows the price with two decimals.
        assertEquals("105.00", ((JTextField) field(upd, "tf_Price")).getText());
        assertEquals(50, ((KeyValue) ((JComboBox<?>) field(upd, "boxGroup")).getSelectedItem()).getLong());
        assertEquals(51, ((KeyValue) ((JComboBox<?>) field(upd, "boxCategory")).getSelectedItem()).getLong());
        assertEquals("GST 5%", ((JComboBox<?>) field(upd, "boxTax")).getSelectedItem().toString());
        onEdt(() -> {
            ((JTextField) field(upd, "tf_Name")).setText("Gitanjali Poems");
            ((JTextField) field(upd, "tf_Price")).setText("126");
        });
        // Only the name and price change, so the group and stock must survive the save.
        save(upd);
        ViewInventory changed = new BkInventoryList().getAll().get(0);
        assertEquals(List.of("GITANJALI POEMS", 126.0, "POETRY", "4"), List.of(changed.getItemName(),
                changed.getPriceWithTax(), changed.getGroupName(), changed.getStrStock()));
    }

    @Test
    void aPriceThatIsNoNumberSavesNothing() {
        Bk_Item_Add form = open(new Bk_Item_Add());
        // The price holds a capital O in place of a zero, so it is not a number.
        fill(form, "Godan", "1O5", "1");
        save(form);
        // A refused save keeps the form open and writes nothing to the item list.
        assertFalse(form.isClosed());
        assertTrue(((JLabel) field(form, "lMessage")).getText().startsWith("Not a number"));
        assertTrue(new BkInventoryList().getAll().isEmpty());
    }
}
