package px.dordatix.db.db.inv.price;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.dordatix.db.models.inv.InvPrice;

/**
 * Derives a price's figures without tax from those with tax, at its tax and cess percentages.
 */
public class InvPriceFactory {

    int units;
    boolean taxInclusive;
    InvPrice price;

    /**
     * units: how many units the given figures are for; taxInclusive: whether they include tax.
     */
    public InvPriceFactory(int units, boolean taxInclusive) {
        this.units = units;
        this.taxInclusive = taxInclusive;
    }

    public InvPriceFactory setPrice(InvPrice price) {
        this.price = price;
        return this;
    }

    public void calculateCost(BigDecimal costWithTax) {
        price.setCostWithoutTax(withoutTax(costWithTax));
    }

    public void calculatePrice(BigDecimal priceWithTax) {
        price.setPriceWithoutTax(withoutTax(priceWithTax));
    }

    public InvPrice getPrice() {
        return price;
    }

    private double withoutTax(BigDecimal amount) {
        BigDecimal unit = amount.divide(BigDecimal.valueOf(units), 4, RoundingMode.HALF_UP);
        if (!taxInclusive) {
            return unit.setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        BigDecimal rate = BigDecimal.valueOf(100 + price.getTaxPercentage() + price.getCessPercentage());
        return unit.multiply(BigDecimal.valueOf(100)).divide(rate, 2, RoundingMode.HALF_UP).doubleValue();
    }
}
