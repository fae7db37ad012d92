/*
 * Shares one static desktop pane among the UI tests and gives them helpers. Before each test it
 * disposes every frame, empties the data tables and sets every preference to NO; JUnit runs this
 * inherited setup before a subclass's own @BeforeEach, so seed rows land in emptied tables. Swing
 * work goes through onEdt, and asynchronous loads are awaited with waitFor, which opened and
 * previewText build on, while whenDialog polls on a thread of its own.
 */
package com.dordatix.soft;

import static org.junit.jupiter.api.Assertions.fail;

import com.dordatix.desktop.db2.Db;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.jupiter.api.BeforeEach;

import uiAction.win.WindowOpener;

/**
 * Screens opened on one desktop pane over the in-memory database, which each test starts empty
 * but for its seed rows. Runs on a display (Xvfb in CI).
 */
public abstract class UiTest {

    protected static final JDesktopPane desktop = new JDesktopPane();

    /**
     * Read by the threads whenDialog starts, so a watcher from an earlier test stops once this is
     * bumped.
     */
    private static volatile int testNo;

    @BeforeEach
    void emptyDatabase() {
        testNo++;
        onEdt(() -> {
            for (JInternalFrame f : desktop.getAllFrames()) {
                f.dispose();
            }
        });
        // INV_CATEGORY keeps its rows with ID up to 3, while tests seed their own from ID 50.
        for (String table : new String[]{"VCH_MASTER", "INV_STOCK", "INV_PRICE", "INV_MASTER", "SUNDRY_MASTER"}) {
            Db.update("DELETE FROM " + table);
        }
        Db.update("DELETE FROM INV_CATEGORY WHERE ID > 3");
        Db.update("UPDATE PREFERENCE SET VAL = 'NO'");
    }

    protected static <T extends JInternalFrame> T open(T frame) {
        onEdt(() -> new WindowOpener(desktop).OpenDown(frame));
        return frame;
    }

    /**
     * Runs inline when already on the event thread, where invokeAndWait would throw; through
     * invokeAndWait, failures in r, assertion errors included, come back wrapped in
     * IllegalStateException.
     */
    protected static void onEdt(Runnable r) {
        try {
            if (SwingUtilities.isEventDispatchThread()) {
                r.run();
            } else {
                SwingUtilities.invokeAndWait(r);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void waitFor(String what, BooleanSupplier done) {
        boolean[] ok = {false};
        // 200 polls 50 ms apart give about ten seconds; the condition runs on the event thread,
        // and a one-element array carries its result out of the lambda.
        for (int i = 0; i < 200 && !ok[0]; i++) {
            onEdt(() -> ok[0] = done.getAsBoolean());
            sleep(50);
        }
        if (!ok[0]) {
            fail("waited in vain for " + what);
        }
    }

    /** The threads of executors made with the default thread factory, such as the loaders' schedulers. */
    protected static long poolThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The latest screen of that class on the desktop, once it is there. */
    @SuppressWarnings("unchecked")
    protected static <T> T opened(Class<T> type) {
        // found fills only on the poll that ends the wait, since earlier polls match no frame, so
        // it holds that poll's matches in desktop order.
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName(), () -> {
            for (JInternalFrame f : desktop.getAllFrames()) {
                if (type.isInstance(f)) {
                    found.add((T) f);
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    protected static void press(JTable table, KeyStroke key) {
        // Runs the action the key is bound to in the table's focused input map with a null event,
        // so the table needs no focus.
        onEdt(() -> table.getActionMap().get(table.getInputMap().get(key)).actionPerformed(null));
    }

    protected static void select(JTable table, int row) {
        onEdt(() -> table.setRowSelectionInterval(row, row));
    }

    /**
     * Reads through the model, so col is a model column and rows come in model order; these match
     * select's view rows only while the table is unsorted and unfiltered.
     */
    protected static List<Object> column(JTable table, int col) {
        List<Object> values = new ArrayList<>();
        onEdt(() -> {
            for (int r = 0; r < table.getRowCount(); r++) {
                values.add(table.getModel().getValueAt(r, col));
            }
        });
        return values;
    }

    /** A field of the object or of a class it extends, whatever its access. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) {
        // Walks up from the runtime class, so the nearest declaration of the name wins; throws
        // IllegalArgumentException with the name if no class declares it.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the class above
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Acts on the component of that type in each of the next dialogs that show in this test. */
    @SuppressWarnings("unchecked")
    protected static <T extends Component> void whenDialog(Class<T> type, int dialogs, Consumer<T> action) {
        Set<Component> done = new HashSet<>();
        int test = testNo;
        new Thread(() -> {
            // Polls every 50 ms for about ten seconds, stopping early once the given number of
            // dialogs were handled or another test began.
            for (int i = 0; i < 200 && test == testNo && done.size() < dialogs; i++) {
                sleep(50);
                for (Window w : Window.getWindows()) {
                    Component c = w.isShowing() ? find(w, type) : null;
                    // done.add is false for a component already handled, so each dialog is acted
                    // on once, later on the event thread.
                    if (c != null && done.add(c)) {
                        SwingUtilities.invokeLater(() -> action.accept((T) c));
                    }
                }
            }
        }).start();
    }

    private static Component find(Container parent, Class<?> type) {
        for (Component c : parent.getComponents()) {
            Component found = type.isInstance(c) ? c : c instanceof Container ? find((Container) c, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the report that the latest print preview shows. */
    protected static String previewText() {
        // Waits for a print preview screen and reads its JasperPrint, joining every text element's
        // full text with '|' in page and element order.
        JasperPrint print = field(opened(com.dordatix.desktop.print.preview.ui.Print_JTable.class), "print");
        StringBuilder text = new StringBuilder();
        for (JRPrintPage page : print.getPages()) {
            for (JRPrintElement e : page.getElements()) {
                if (e instanceof JRPrintText) {
                    text.append(((JRPrintText) e).getFullText()).append('|');
                }
            }
        }
        return text.toString();
    }

    protected static long millis(LocalDate day) {
        // Start of the day in the system zone, the form voucher dates are stored and compared in.
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    protected static void voucher(long id, int group, String type, String no, LocalDate day, long ledgerId,
            String party, double amount, double grandTotal) {
        // The ID fills two columns, and the trailing 2 and 3 are what the day-wise summary shows
        // as items and quantity.
        Db.update("INSERT INTO VCH_MASTER VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, group, type, no, id,
                millis(day), ledgerId, party, amount, grandTotal, 2, 3);
    }

    /** Stores an item with its price and stock, as the item forms do. */
    protected static void item(long id, String code, long groupId, long categoryId, long publisherId, double price,
            double stock) {
        // The price row takes ID id + 1 and the stock row id + 2 pointing at that price, so item
        // IDs must be at least 3 apart; the name is BOOK followed by the code.
        Db.update("INSERT INTO INV_MASTER (ID, CODE, NAME, GROUP_ID, CATEGORY_ID, PUB_ID, UNIT_SCALE)"
                + " VALUES (?, ?, ?, ?, ?, ?, 0)", id, code, "BOOK " + code, groupId, categoryId, publisherId);
        Db.update("INSERT INTO INV_PRICE (ID, INV_ID, PRICE_WT) VALUES (?, ?, ?)", id + 1, id, price);
        Db.update("INSERT INTO INV_STOCK (ID, INV_ID, PRICING_ID, CL_STOCK) VALUES (?, ?, ?, ?)", id + 2, id, id + 1,
                stock);
    }
}
