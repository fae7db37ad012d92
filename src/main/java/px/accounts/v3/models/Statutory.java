/*
 * Holds one TAX row as TaxList reads it: id, name and IGST percentage, set only in the constructor
 * and read through getters.
 */
package px.accounts.v3.models;

/**
 * A tax class; its integrated tax is the percentage.
 */
public class Statutory {

    long id;
    String taxName;
    double integratedTax;

    public Statutory(long id, String taxName, double integratedTax) {
        this.id = id;
        this.taxName = taxName;
        this.integratedTax = integratedTax;
    }

    public long getId() { return id; }
    public String getTaxName() { return taxName; }
    public double getIntegratedTax() { return integratedTax; }
}
