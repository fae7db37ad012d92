package uistyle.fileChooser;

import java.io.File;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

public class FilePicker {

    JInternalFrame frame;
    JFileChooser chooser = new JFileChooser();

    public FilePicker(JInternalFrame frame) {
        this.frame = frame;
    }

    /** Shows only Excel files, .xls and .xlsx. */
    public FilePicker buildXLFileChooser() {
        chooser.setFileFilter(new FileNameExtensionFilter("Excel files", "xls", "xlsx"));
        return this;
    }

    /** Asks for a file, and hands it on when one is chosen. */
    public void pickFile(Consumer<File> onPick) {
        if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
            onPick.accept(chooser.getSelectedFile());
        }
    }
}
