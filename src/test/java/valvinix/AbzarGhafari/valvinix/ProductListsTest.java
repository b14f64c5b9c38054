/*
 * Robolectric tests of the featured list, the group list and the product cards of one group. The
 * featured list shows a discount, a plain fee or a call-for-price case. Tapping a group passes its
 * code to act_dastebandi, which shows only that group's products. Tapping a product row opens
 * act_showkala with that product in _item.
 */
package valvinix.AbzarGhafari.valvinix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductListsTest {
    /**
     * Fills the ten TblKala columns with Eshan "0,0" and no gift name; group and featured flag
     * come last.
     */
    static void kala(String code, String name, String fee, String discounted, String call, String link, String group, String featured) {
        Shop.put("TblKala", code, name, fee, discounted, call, link, "0,0", "", group, featured);
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as hidden.
     */
    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void featuredRowShowsDiscountPlainFeeOrCallForPrice() throws Exception {
        main m = Shop.start();
        kala("k1", "Tea", "90000", "60000", "0", "", "g1", "1");
        kala("k2", "Cup", "45000", "0", "0", "", "g1", "1");
        kala("k3", "Pot", "45000", "0", "1", "", "g1", "1");
        kala("k4", "Jar", "45000", "0", "0", "", "g1", "0");
        Activity a = Shop.open(m, R.id.btnmontakhab);
        // k4 has flag "0", so three of the four products are listed.
        assertEquals(3, Shop.rows(a));
        View tea = Shop.row(a, 0);
        assertEquals("60,000", Shop.text(tea, R.id.lbl_price));
        // (90000 − 60000) / 90000 = 33.33%, written with the percent sign first and two decimals.
        assertEquals("%33.33", Shop.text(tea, R.id.lbl_darsad));
        // The unit label shows mcode._vahedpool.
        assertEquals("ریال", Shop.text(tea, R.id.lblvahedpool));
        Spanned fee = (Spanned) ((TextView) tea.findViewById(R.id.lbl_fee)).getText();
        assertEquals("90,000", fee.toString());
        // One strikethrough span and one foreground color span cover all six characters of
        // "90,000".
        assertEquals(1, fee.getSpans(0, 6, StrikethroughSpan.class).length);
        assertEquals(0xff878787, fee.getSpans(0, 6, ForegroundColorSpan.class)[0].getForegroundColor());
        View cup = Shop.row(a, 1);
        assertEquals("45,000", Shop.text(cup, R.id.lbl_price));
        // With no discount the price is the plain fee, and the fee and percent labels are hidden.
        assertTrue(!shown(cup, R.id.lbl_fee) && !shown(cup, R.id.lbl_darsad));
        View pot = Shop.row(a, 2);
        // FldFeeCall "1" replaces the price: lbl_fee shows a fixed text, and the price and the
        // unit are hidden even though a fee is stored.
        assertEquals("لطفا تماس بگیرید", Shop.text(pot, R.id.lbl_fee));
        assertTrue(shown(pot, R.id.lbl_fee) && !shown(pot, R.id.lbl_price) && !shown(pot, R.id.lblvahedpool));
    }

    @Test
    public void featuredRowOpensItsProductPage() throws Exception {
        main m = Shop.start();
        kala("k1", "Tea", "90000", "0", "0", "", "g1", "1");
        kala("k2", "Cup", "45000", "0", "0", "", "g1", "1");
        Activity list = Shop.open(m, R.id.btnmontakhab);
        // Tapping the second row opens act_showkala for Cup, whose first row is the page panel.
        Activity page = Shop.tap(list, Shop.row(list, 1));
        assertTrue(page instanceof act_showkala);
        assertEquals("Cup", Shop.text(Shop.row(page, 0), R.id.lbl_kalaname));
    }

    @Test
    public void groupRowOpensTheProductCardsOfItsGroup() throws Exception {
        main m = Shop.start();
        // Drinks has an empty link and Kitchen a real image; Cup has two comma-separated links.
        Shop.put("TblGroohKala", "g1", "Drinks", "");
        Shop.put("TblGroohKala", "g2", "Kitchen", Shop.image(12));
        kala("k1", "Tea", "90000", "0", "0", Shop.image(8), "g1", "0");
        kala("k2", "Cup", "200000", "150000", "0", Shop.image(9) + ",x", "g2", "0");
        Activity groups = Shop.open(m, R.id.btndastebandi);
        assertEquals("Kitchen", Shop.text(Shop.row(groups, 1), R.id.lbl_title));
        // The empty link gives the 64-wide placeholder, and the other group shows its own image,
        // 12 wide.
        assertEquals(64, Shop.imageWidth(Shop.row(groups, 0).findViewById(R.id.img_kala)));
        assertEquals(12, Shop.imageWidth(Shop.row(groups, 1).findViewById(R.id.img_kala)));
        Activity cards = Shop.tap(groups, Shop.row(groups, 1));
        // The tap stores the group code in act_dastebandi._c_grooh before the cards screen reads
        // it.
        assertEquals("g2", act_dastebandi._c_grooh);
        // Tea is in g1, so Kitchen's cards hold only Cup.
        assertEquals(1, Shop.rows(cards));
        View cup = Shop.row(cards, 0);
        assertEquals("Cup", Shop.text(cup, R.id.lbl_title));
        assertEquals("150,000", Shop.text(cup, R.id.lbl_price));
        // (200000 − 150000) / 200000 = 25%, shown without decimals because it is whole.
        assertEquals("%25", Shop.text(cup, R.id.lbl_darsad));
        // Only the first of the comma-separated links is shown, so the width is 9.
        assertEquals(9, Shop.imageWidth(cup.findViewById(R.id.img_kala)));
        assertTrue(Shop.tap(cards, cup) instanceof act_showkala);
        assertEquals("k2", act_showkala._item.FldC_Kala);
    }
}
