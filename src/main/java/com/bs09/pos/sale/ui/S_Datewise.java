/*
 * Shows the sale vouchers for a period on a date-wise screen. Each load or search runs its query
 * on a SwingWorker and then fills the table and total from the shared list field. The first load
 * waits `delay` ms (800 at start) and sets it to zero when it finishes, so later loads begin at
 * once. Pressing Enter opens the selected voucher in an entry window, and Delete opens a delete
 * window for it.
 */
package com.bs09.pos.sale.ui;

import com.bs09.pos.entr.BS09_EntrSale;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.dordatix.db.db.pos.sale.SalesList;
import px.dordatix.db.models.pos.InvVoucherMaster;
import px.dordatix.ui.pos.entr.ui.Delete;
import px.supermart.pos.entr.ui.Entr_Sale2;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class S_Datewise extends DatewiseS {

    @Override
    public void setHeadLine() {
        showTitle("SALE DATEWISE");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> w = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                list = new SalesList().byDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                setItems(list);
                setTableItems();
                setTotal();
                // Zeroed only when a load finishes, so a second loadData call made before then
                // still waits the full 800 ms.
                delay = 0;
            }
        };

        // The worker runs as a Runnable on a scheduler thread after delay ms.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(w, delay, TimeUnit.MILLISECONDS);
        // shutdown does not cancel the task already scheduled, because delayed tasks still run
        // after shutdown by default; the thread then ends once the worker has run.
        scheduler.shutdown();
    }

    @Override
    public void search(String text) {
        SwingWorker<Void, Void> w = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Replaces the shared list, the same field loadData fills, so whichever query
                // finishes last decides what the table shows.
                list = new SalesList().search(text).get();
                return null;
            }

            @Override
            protected void done() {
                setItems(list);
                setTableItems();
                setTotal();
            }
        };
        w.execute();
    }

    @Override
    public void printReport() {
        print("SALES REPORT", "pos_datewise", "pos_datewise.jasper");
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            // A customer id of exactly 100 opens the voucher in Entr_Sale2, and any other id opens
            // it in BS09_EntrSale; both get the selected voucher id.
            long custId = getCustId();
            long voucherId = getId();
            System.out.println("cust id: " + custId);
            new WindowOpener(this)
                    .OpenDown(custId == 100 ? new Entr_Sale2(voucherId) : new BS09_EntrSale(voucherId));
        });
        tKey.onDELETE(() -> {
            new WindowOpener(this)
                    .OpenDown(new Delete(getId()));
        });
    }

    /**
     * Written in doInBackground on a worker thread and read in done on the event thread; each
     * query assigns a new list instead of clearing this one.
     */
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    // delay before the first load; later loads start immediately
    long delay = 800;

}
