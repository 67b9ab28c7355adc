/*
 * The device's part of the start, left out of the plain test run: starts the servers' stand-in at
 * the address that the app's setting names, lets Robolectric create the App and the launcher
 * screen from the manifest with the extras that another screen would pass, waits for the data,
 * prints the texts that the screen shows, taps the first city row, prints them again and stops.
 * Run it with: mvn -q test -Dtest=StartRun
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        URI address = URI.create(app.getString(R.string.server_url));
        ShopServerStandIn server = new ShopServerStandIn(address.getPort(), Paths.get("stubs/data"));
        try {
            Intent intent = new Intent(app, SalePageActivity.class)
                    .putExtra(SalePageActivity.EXTRA_SHOP_CATEGORY_ID, 12)
                    .putExtra(SalePageActivity.EXTRA_SALE_PAGE_ID, 345);
            SalePageActivity screen = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
            TextView salePage = screen.findViewById(R.id.sale_page);
            LinearLayout rows = screen.findViewById(R.id.container);
            ServerTest.idleUntil(() -> salePage.length() > 0 && rows.getChildCount() > 0);
            print("The screen shows:", screen.getWindow().getDecorView());

            View firstRow = rows.getChildAt(0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i).getTag().equals(VipMemberView.CITY_VIEW_TYPE)) {
                    System.out.println("Tapping the city row " + ((TextView) rows.getChildAt(i)).getText());
                    rows.getChildAt(i).performClick();
                    break;
                }
            }
            ServerTest.idleUntil(() -> rows.getChildAt(0) != firstRow);
            print("After the tap the screen shows:", screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(String heading, View view) {
        if (heading != null) {
            System.out.println(heading);
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(null, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
