/*
 * Phone-number sign-up screen: if a mobile number is already stored, it jumps straight to the
 * products screen; otherwise it checks the typed number and passes it to the validation screen.
 * The submit listener runs its checks in a fixed order: empty, then numeric and characters, then
 * length, then network. Each failure shows a popup and stops there. An accepted number is written
 * to the Application-wide GlobalClass before this activity starts the next screen and finishes. A
 * separate button opens the contact screen.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class Eshterak_Mafatih extends AppCompatActivity {
    private String token;
    private Context context;
    private int stat=-1;
    GlobalClass globalVariable;
    static SharedPreferences sp;
    String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eshterak_mafatih);
        // With edge-to-edge on, the root view is padded by the system bar insets so content is not
        // drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        context = getApplicationContext();
        globalVariable = (GlobalClass) getApplication();
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // matches("null") is a whole-string match, so only a stored value equal to the text "null"
        // keeps the user here; any other value skips ahead. finish() does not end onCreate, so the
        // views and listeners below are still set up.
        if (!Utility.karbar.get_Mobile(context).matches("null")) {
            Intent send = new Intent(getApplicationContext(), Mafatih_Products.class);
            startActivity(send);
            finish();
        }
        final EditText editTextPhone = findViewById(R.id.editTextPhone);
        final Button btn_submit = findViewById(R.id.buttonSubmit);
        Button btn_tamas=findViewById(R.id.btn_tamas);
        btn_tamas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(getApplicationContext(), TamasBaMa.class);
                startActivity(send);
                // Finishing here means Back from the contact screen does not return to this one.
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so the value read at click time is the one later copied into
                // GlobalClass.
                phoneNumber = editTextPhone.getText().toString();
                if (phoneNumber.length() == 0) {
                    Utility.Popup_Alert(Eshterak_Mafatih.this, null,
                            "شماره همراه خود را در کادر سفید رنگ وارد کنید",
                            getLayoutInflater().inflate(R.layout.popup_alert, null));
                } else {
                    double d;
                    try {
                        // parseDouble also accepts forms such as "1e9" or a number wrapped in
                        // spaces, which is why the digit pattern is checked as well.
                        d = Double.parseDouble(phoneNumber);
                    } catch (NumberFormatException e) {
                        // non-numeric input is treated as an invalid number
                        d = Double.NaN;
                    }
                    // Both checks show the same message. Only digits, after an optional "+", make
                    // a number. Length must be 11–14 characters:
                    // "09121234567" (11) passes, "9121234567" (10) does not.
                    if (Double.isNaN(d) || !phoneNumber.matches("\\+?[0-9]+")) {
                        Utility.Popup_Alert(Eshterak_Mafatih.this, null,
                                "شماره همراه معتبر وارد کنید",
                                getLayoutInflater().inflate(R.layout.popup_alert, null));
                    } else if (phoneNumber.length() < 11 || phoneNumber.length() > 14) {
                        Utility.Popup_Alert(Eshterak_Mafatih.this, null,
                                "شماره همراه معتبر وارد کنید",
                                getLayoutInflater().inflate(R.layout.popup_alert, null));
                    } else {
                        // Without a network the alert stays up and the hand-off below does not run.
                        Eshterak_Mafatih.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The click listener already runs on the UI thread, so
                                // runOnUiThread executes this at once, before the second network
                                // check below.
                                if (!Utility.isNetworkAvailable(context)) {
                                    Utility.Popup_Alert(Eshterak_Mafatih.this, null,
                                            "به اینترنت متصل شوید",
                                            getLayoutInflater().inflate(R.layout.popup_alert, null));
                                }
                            }
                        });
                        if (!Utility.isNetworkAvailable(context)) {
                            return;
                        }
                        // GlobalClass is the single Application instance, so the number stays
                        // reachable after this activity finishes.
                        globalVariable.phone_number = phoneNumber;
                        Intent send = new Intent(getApplicationContext(), PhoneValidating.class);
                        startActivity(send);
                        // Finishing removes this screen from the back stack, so Back from the next
                        // screen does not return here.
                        finish();
                    }
                }
            }
        });
    }
}
