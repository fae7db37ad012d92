package uistyle.dialog.ui;

/**
 * Only the type of a field in Utils__Inv_Master; nothing in this source shows one.
 */
public class InfoLayer {
}
