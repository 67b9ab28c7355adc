/*
 * Checks the VIP member rows that SalePageActivity fills into its container. A signed-in member's
 * id goes straight into getVIPMemberItem, while a guest first asks getShoppingCart for a MemberId.
 * Either way, each member and each city area becomes one TextView whose tag is its view type.
 * Tapping a city row requests the list again with that city's Id as cId and replaces the rows. An
 * empty member list adds no rows at all, even when cities come with it.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class VipMemberViewTest extends ServerTest {

    /**
     * Two members and two cities, so a full answer gives four rows: members first, then cities.
     */
    private static final String MEMBERS = "{\"Datum\":{\"Members\":[{\"Name\":\"Lin\"},{\"Name\":\"Chen\"}],"
            + "\"CityAreas\":[{\"Id\":3,\"Name\":\"Taipei\"},{\"Id\":5,\"Name\":\"Taichung\"}]}}";

    /** The view type and text of each row. */
    private static List<String> rows(LinearLayout container) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView row = (TextView) container.getChildAt(i);
            // The tag holds the row's view type: 1 for members and 2 for cities in these answers.
            rows.add(row.getTag() + " " + row.getText());
        }
        return rows;
    }

    @Test
    public void signedInMemberSeesItsRowsAndATappedCityLoadsThatArea() {
        // With a member set, its id 7 is sent as mId and no shopping-cart request is needed.
        SessionManager.getInstance().member = new MemberIdentity(7, "token");
        serve("/web/getVipMemberBenefits", "{\"Description\":\"Free shipping\"}");
        serve("/web/getVIPMemberItem", MEMBERS);

        SalePageActivity screen = Robolectric.buildActivity(SalePageActivity.class).setup().get();
        LinearLayout container = screen.findViewById(R.id.container);
        TextView benefits = screen.findViewById(R.id.benefits);
        // Benefits and member rows come from separate requests, so the wait covers both.
        idleUntil(() -> container.getChildCount() > 0 && benefits.length() > 0);

        assertEquals(Arrays.asList("1 Lin", "1 Chen", "2 Taipei", "2 Taichung"), rows(container));
        assertTrue(screen.loading);
        assertEquals("Free shipping", benefits.getText().toString());
        // The first load sends cId=0 and the default locale's language tag.
        assertEquals("shopId=2294&mId=7&cId=0&languageTag=" + Locale.getDefault().toLanguageTag() + "&isFromDataBase=true",
                requestTo("/web/getVIPMemberItem").getRequestUrl().query());

        // Replacing the body before the tap makes the reload answer with one member and no cities.
        serve("/web/getVIPMemberItem", "{\"Datum\":{\"Members\":[{\"Name\":\"Wang\"}],\"CityAreas\":[]}}");
        // Child 2 is the first city row, Taipei with Id 3, coming after the two member rows.
        container.getChildAt(2).performClick();
        idleUntil(() -> container.getChildCount() == 1);

        assertEquals(Arrays.asList("1 Wang"), rows(container));
        // reduce keeps the last matching request, the one the tap made, and its cId must be 3.
        assertEquals("3", requests.stream().filter(request -> request.getPath().startsWith("/web/getVIPMemberItem"))
                .reduce((first, second) -> second).get().getRequestUrl().queryParameter("cId"));
    }

    @Test
    public void guestDeviceLoadsTheMemberThatItsShoppingCartCarries() {
        serve("/web/getShoppingCart", "{\"MemberId\":9}");
        serve("/web/getVIPMemberItem", MEMBERS);

        LinearLayout container = Robolectric.buildActivity(SalePageActivity.class).setup().get()
                .findViewById(R.id.container);
        idleUntil(() -> container.getChildCount() > 0);

        assertEquals(4, container.getChildCount());
        // The guest is identified by ClientInfo's device id sent as cart, and the MemberId 9 from
        // the cart answer becomes mId.
        assertEquals("shopId=2294&cart=" + ClientInfo.getDeviceId(),
                requestTo("/web/getShoppingCart").getRequestUrl().query());
        assertEquals("9", requestTo("/web/getVIPMemberItem").getRequestUrl().queryParameter("mId"));
    }

    @Test
    public void anEmptyMemberListLeavesTheAdapterAndListenerUntouched() {
        serve("/web/getShoppingCart", "{\"MemberId\":9}");
        serve("/web/getVIPMemberItem", "{\"Datum\":{\"Members\":[],\"CityAreas\":[{\"Id\":3,\"Name\":\"Taipei\"}]}}");

        SalePageActivity screen = Robolectric.buildActivity(SalePageActivity.class).setup().get();
        VipMemberView view = screen.findViewById(R.id.vip_members);
        // The wait is on members rather than on rows, since no rows ever appear here.
        idleUntil(() -> view.members != null);

        assertEquals(0, view.members.size());
        assertEquals(0, ((LinearLayout) screen.findViewById(R.id.container)).getChildCount());
        // Unlike the signed-in case, loading stays false when the member list is empty.
        assertFalse(screen.loading);
    }
}
