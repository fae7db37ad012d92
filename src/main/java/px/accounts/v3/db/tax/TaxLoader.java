package px.accounts.v3.db.tax;

import java.util.Optional;

import px.accounts.v3.models.Statutory;

public class TaxLoader {

    /** The tax class of that percentage; empty, so that get() throws, when there is none. */
    public Optional<Statutory> byPercentage(double percentage) {
        return TaxList.query("IGST = ?", percentage).stream().findFirst();
    }
}
