package uistyle.table.style;

import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Looks of a table with a DefaultTableModel, and its cells read by model row and column.
 */
public class TableStyle {

    public static final int CELL_ALIGN_RIGHT = SwingConstants.RIGHT;

    JTable table;

    public TableStyle(JTable table) {
        this.table = table;
    }

    public void changeHeader() {
        table.getTableHeader().setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
    }

    /** Columns share the table's width as it changes. */
    public void autoResize() {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    }

    public void clearRows() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
    }

    /** The column keeps its place, so view and model columns stay alike, but shows no width. */
    public void HideColumn(int col) {
        TableColumn column = table.getColumnModel().getColumn(col);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column.setPreferredWidth(0);
    }

    public void cellAlign(int col, int align) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(align);
        table.getColumnModel().getColumn(col).setCellRenderer(renderer);
    }

    public String getString(int row, int col) {
        Object value = table.getModel().getValueAt(row, col);
        return value == null ? "" : value.toString();
    }

    public long getLong(int row, int col) {
        return Long.parseLong(getString(row, col));
    }

    public double getDouble(int row, int col) {
        return Double.parseDouble(getString(row, col));
    }
}
