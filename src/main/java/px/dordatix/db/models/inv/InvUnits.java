/*
 * Wraps one unit name; no setter exists, so it stays as constructed.
 */
package px.dordatix.db.models.inv;

public class InvUnits {

    String unit;

    public InvUnits(String unit) { this.unit = unit; }
    public String getUnit() { return unit; }
}
