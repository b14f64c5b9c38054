/*
 * Robolectric tests of two rows built from string records. One is the ledger row of act_moeen,
 * with its running number, grouped amounts and Persian-calendar date. The other is the
 * invoice-line row of act_rizfactorshow, whose text quantities still add up to a total price.
 */
package valvinix.AbzarGhafari.valvinix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedgerTest {
    @Test
    public void ledgerRowShowsNumberAmountsAndPersianDate() throws Exception {
        main m = Shop.start();
        // The first entry has a debit, the second a credit and a date that cannot be parsed.
        Shop.put("TblMoeen", "Invoice 7", "1234.5678", "0", "2023-03-21T10:00:00");
        Shop.put("TblMoeen", "Payment", "0", "500", "yesterday");
        Activity a = Shop.open(m, R.id.btnmoeen);
        View first = Shop.row(a, 0);
        // Numbers start at 1 from the index that act_moeen passes.
        assertEquals("1", Shop.text(first, R.id.lblradif));
        assertEquals("Invoice 7", Shop.text(first, R.id.lbl_comment));
        // 1234.5678 is grouped and rounded to three decimals, giving 1,234.568.
        assertEquals("1,234.568", Shop.text(first, R.id.lblc_bed));
        // The ISO date-time is shown as a Persian-calendar year/month/day joined by slashes.
        assertEquals("1402/01/01", Shop.text(first, R.id.lbldate));
        View second = Shop.row(a, 1);
        assertEquals("2", Shop.text(second, R.id.lblradif));
        assertEquals("500", Shop.text(second, R.id.lbl_bes));
        // a date that cannot be converted leaves the label empty
        assertEquals("", Shop.text(second, R.id.lbldate));
    }

    @Test
    public void invoiceLineRowTotalsItsStringQuantities() throws Exception {
        main m = Shop.start();
        // Fee 3000, discounted fee 1000, counts 2, 12 and 3, and a link that is no image.
        Shop.put("TblSefareshRiz", "Tea", "3000", "1000", "2", "12", "3", "abcd");
        Activity a = Shop.open(m, R.id.btnrizfactor);
        View line = Shop.row(a, 0);
        assertEquals("Tea", Shop.text(line, R.id.lbl_title));
        // The discounted fee is used: 1000 × (2 × 12 + 3) = 27,000.
        assertEquals("27,000", Shop.text(line, R.id.lbl_price));
        assertEquals("2", Shop.text(line, R.id.lbltedadkol));
        // This row hides lblnext.
        assertEquals(View.GONE, line.findViewById(R.id.lblnext).getVisibility());
        // "abcd" is no image link, so the placeholder is 64 wide.
        assertEquals(64, Shop.imageWidth(line.findViewById(R.id.img_kala)));
    }
}
