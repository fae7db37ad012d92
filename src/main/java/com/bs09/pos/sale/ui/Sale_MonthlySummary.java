package com.bs09.pos.sale.ui;

import com.dordatix.desktop.print.preview.ui.Print_JTable;
import com.dordatix.desktop.utils.xtra.Duration;
import com.dordatix.desktop.utils.xtra.FYMonths;

import java.util.List;
import java.util.Map;

import px.dordatix.db.db.pos.vchmaster.VchMasterLoader;
import px.dordatix.db.models.pos.InvVoucherMaster;
import px.dordatix.ui.pos.sale.ui.Sale_ItemSummary;
import px.dordatix.ui.pos.sale.ui.Sale_Party_Summary;
import px.xrpts.pos.cmn.MonthlySummary;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class Sale_MonthlySummary extends MonthlySummary {
    
    @Override
    public void setTitle() {
        getLTitle().setText("SALE | MONTHLY SUMMARY");
    }

    @Override
    public void loadData() {
        // A plain Thread is used rather than a SwingWorker, so updateTableRow and loadTotal are
        // called off the event thread.
        new Thread(() -> {
            loadSummary();
        }).start();
    }

    private void loadSummary() {
        List<FYMonths.FYDates> mList = getMonths();
        for (int i = 0; i < mList.size(); i++) {
            long first = mList.get(i).getDatFrom();
            long last = mList.get(i).getDatTo();
            // Runs one query per month, each waiting for the previous one; the result goes to row
            // i, which is the month's position in mList.
            InvVoucherMaster master = new VchMasterLoader().byDatewiseSummary(first, last, 1).get();
            updateTableRow(master, i);
        }
        // Runs only after every month's row has been written, so the total covers all of them.
        loadTotal();
    }

    @Override
    public void setTableKeys() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            long[] period = getDuration();
            // The selected month's start and end are stored through Duration before the date-wise
            // window is created.
            Duration.setAppDuration(period[0], period[1]);
            new WindowOpener(this).OpenDown(new S_Datewise());
        });
        tKey.onI(() -> {
            new WindowOpener(this).OpenDown(new Sale_ItemSummary());
        });
        tKey.onP(() -> {
            new WindowOpener(this).OpenDown(new Sale_Party_Summary());
        });
    }

    @Override
    public void printReport() {
        Map<String, String> map = getPrintMap();
        map.put("TITLE", "MONTHLY SALES SUMMARY");
        String fileName = "info/print/pos_monthly_summary.jasper";
        // The preview gets the live table together with the map from getPrintMap plus a TITLE
        // entry.
        new WindowOpener(this).OpenDown(new Print_JTable(fileName, map, getTable()));
    }

}
