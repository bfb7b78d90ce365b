/*
 * Builds a full-screen contact screen that shows the app name with the installed version name. Its
 * buttons and icons each launch an ACTION_VIEW intent to a fixed web address, a market page, or an
 * SMS composer addressed to Utility.supportNumber. onCreate picks the market page address once
 * from Utility.market, and the market button's click listener captures it.
 */
package ir.calvotra.mafatih;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class TamasBaMa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_tamas_ba_ma);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        TextView textViewVersion = findViewById(R.id.textViewVersion);
        PackageManager manager = this.getPackageManager();
        // info stays null if the package lookup fails, and the version text then keeps whatever
        // the layout set.
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = "";
        if (info != null) {
            version = info.versionName; // Version Name
            textViewVersion.setText(Utility.app_name + " نسخه ی " + version);
        }

        Button btnEitaa = findViewById(R.id.btnEitaa);
        Button btnSMS = findViewById(R.id.btnSMS);
        Button buttonGoToSite = findViewById(R.id.buttonGoToSite);
        Button buttonGoToMarketPage = findViewById(R.id.buttonGoToMarketPage);
        String strLinkToMarket = "";
        // matches tests the whole of Utility.market as a regular expression against each literal;
        // any value that matches none of them falls to the final else.
        if (Utility.market.matches("myket")) {
            strLinkToMarket = "https://myket.ir/developer/dev-example";
        } else if (Utility.market.matches("zarrinpal")) {
            strLinkToMarket = "https://developer-site.example/apps";
        } else if (Utility.market.matches("play")) {
            strLinkToMarket = "https://developer-site.example/apps";
        } else if (Utility.market.matches("bazaar")) {
            strLinkToMarket = "https://cafebazaar.ir/developer/example-developer";
        } else {
            strLinkToMarket = "https://developer-site.example/apps";
        }

        btnEitaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity throws ActivityNotFoundException if no installed app handles this
                // view intent; the same holds for every launch on this screen.
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_channel"));
                startActivity(myIntent);
            }
        });
        btnSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sms: URI addresses Utility.supportNumber, and the sms_body extra prefills
                // the message with the app name followed by a colon and a newline.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"+ Utility.supportNumber));
                smsIntent.putExtra("sms_body"   , Utility.app_name + ":\n");
                startActivity(smsIntent);
            }
        });
        buttonGoToSite.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer-site.example")));
        });
        // Copied into an effectively final local so the lambda can capture it, because
        // strLinkToMarket is reassigned in the branches above.
        String finalStrLinkToMarket = strLinkToMarket;
        buttonGoToMarketPage.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalStrLinkToMarket)));
        });

        // The icons repeat the actions of the matching buttons, so changing the channel address or
        // the SMS setup means editing both places.
        ImageView icEitaa = findViewById(R.id.imgEitaa);
        ImageView icSMS = findViewById(R.id.imgSMS);

        icEitaa.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_channel")));
        });

        icSMS.setOnClickListener(view -> {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"+ Utility.supportNumber));
            smsIntent.putExtra("sms_body"   , Utility.app_name + ":\n");
            startActivity(smsIntent);
        });
    }
}
