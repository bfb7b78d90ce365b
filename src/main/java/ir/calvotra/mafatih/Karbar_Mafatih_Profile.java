/*
 * An activity that shows the user's stored subscription status and refreshes it from a server.
 * onCreate sends users whose saved mobile is "null" or not 11 characters to Eshterak_Mafatih,
 * binds the views and, when opened by a payment callback URI, checks its S parameter against the
 * saved secret. Send_Karbar_phone_to_Server_to_SignIn posts the mobile and app number on a worker
 * thread, SignIn_Result copies the JSON reply into Utility.karbar, and back on the UI thread
 * Show_Information renders what was stored. The worker thread and the UI thread share the
 * Sign_In_result field.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Karbar_Mafatih_Profile extends AppCompatActivity {
    Context ctx;
    private TextView tv_mobile_number , tv_vaziat , tv_product_desc , tv_tarikh;
    private Button btn_new_pay , btn_return;
    LinearLayout lt_product_title;
    LinearLayout lt_product_tarikh;
    /**
     * Stays -1 unless SignIn_Result returns after parsing the reply; the worker thread writes it
     * and a UI-thread runnable reads it to choose between Show_Information and the error alert.
     */
    private int Sign_In_result = -1;
    private static final String TAG = "Mafatih Pardakht Payam";
    /**
     * Taken from the callback's RefID query parameter and only logged, after a matching secret.
     */
    private String RefID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Fullscreen hides the status bar on top of the edge-to-edge layout enabled above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_karbar_mafatih_profile);
        // Pads the root view by the system-bar insets so content is not drawn under the bars that
        // edge-to-edge mode overlaps.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The application context is what the Utility.karbar getters and setters receive
        // throughout this class.
        ctx = getApplicationContext();

        // String.matches treats "null" as a whole-string regex, so this catches a stored literal
        // "null"; any length other than 11, such as 10 digits, also redirects.
        if ((Utility.karbar.get_Mobile(ctx).matches("null")) || (Utility.karbar.get_Mobile(ctx).length() != 11)){
            Intent i = new Intent(getApplicationContext() ,Eshterak_Mafatih.class);
            startActivity(i);
            finish();
        }

        // Views are bound before any sign-in path can reach Show_Information or HideItems, which
        // use them.
        tv_mobile_number = findViewById(R.id.tv_mobile_number);
        tv_vaziat        = findViewById(R.id.tv_vaziat);
        tv_product_desc  = findViewById(R.id.tv_product_desc);
        tv_tarikh        = findViewById(R.id.tv_tarikh);
        btn_new_pay      = findViewById(R.id.btn_new_pay);
        btn_return       = findViewById(R.id.btn_return);

        lt_product_title = findViewById(R.id.lt_product_title);
        lt_product_tarikh = findViewById(R.id.lt_product_tarikh);

        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_new_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext() ,Mafatih_Products.class);
                startActivity(i);

                finish();
            }
        });
        Button btn_tamas = findViewById(R.id.btn_tamas);
        btn_tamas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext() ,TamasBaMa.class);
                startActivity(i);
                finish();
            }
        });


        // A non-null data URI means the activity was opened through the payment callback link.
        Uri data = getIntent().getData();
        if (data != null) {
            // Payment callback: the query holds the secret, so it is not logged
            Log.d(TAG , data.buildUpon().clearQuery().build().toString());
            Log.d(TAG , data.getScheme());
            Log.d(TAG , data.getHost());

            RefID = data.getQueryParameter("RefID");
            String secret = data.getQueryParameter("S");

            // The secret saved in default shared preferences; null, empty or "no" each take the
            // failure branch.
            String true_secret = PreferenceManager.getDefaultSharedPreferences(Karbar_Mafatih_Profile.this).getString("secret", null);

            // Success requires S to contain the saved secret as a substring, e.g. saved "abc"
            // accepts S "xabcx". Only this branch syncs with the server; the failure branch just
            // shows its alert.
            if (secret != null && true_secret != null && !true_secret.isEmpty()
                    && !true_secret.equals("no") && secret.contains(true_secret)){
                Utility.Popup_Alert(this ,
                "عضویت موفقیت آمیز" ,
                        "فرایند تهیه ی اشتراک شما با موفقیت انجام شد. اکنون تمامی امکانات برنامه برای شما فعال می باشد.",
                        getLayoutInflater().inflate(R.layout.popup_alert, null)
                );

                Send_Karbar_phone_to_Server_to_SignIn();
                Log.d(TAG , String.valueOf(RefID));
            }
            else {
                Utility.Popup_Alert(this ,
                        "توجه" ,
                        "مشکلی در فرایند پرداخت رخ داده است. با پشتیبانی تماس بگیرید.",
                        getLayoutInflater().inflate(R.layout.popup_alert, null)
                );
            }

        } else {
            // Without a callback the screen goes straight to the server sync.
            Send_Karbar_phone_to_Server_to_SignIn();
        }
    }

    public void Show_Information(){
        // Loads the cached fields into Utility.karbar before its mobile field is read.
        Utility.karbar.get_all_fields(getApplicationContext());
        tv_mobile_number.setText(Utility.EnglishToArabic(Utility.karbar.mobile));

        int Remained_time = Utility.karbar.get_Eshterak_Days_Left(ctx);

        // -50000 is the value SignIn_Result stores when nothing has been bought; the date and
        // title rows are hidden then.
        if (Remained_time == -50000){
            tv_vaziat.setText("تا کنون برای ثبت نام، اشتراکی خریداری نشده است.");
            HideItems();
        }
        else {
            ShowItems();
            tv_tarikh.setText(Utility.EnglishToArabic(Utility.GetShamsidate(Utility.karbar.get_Eshterak_kharid_Tarikh(ctx))));
            tv_product_desc.setText("اشتراک "+Utility.karbar.get_Eshterak_Vaziat_Title(ctx));
            // The days shown come from Calculate_Days_Left_Offline, not from the stored value
            // checked above.
            int days_left = Utility.karbar.Calculate_Days_Left_Offline(ctx);

            // Zero and negative counts both take the expired text; e.g. -3 is shown as 3 via
            // Math.abs, the new-pay button appears and the return button is hidden.
            if (days_left < 1){
                String days = Utility.EnglishToArabic(String.valueOf(Math.abs(days_left)));
                tv_vaziat.setText("مدت اشتراک شما " +days+ " روز قبل به پایان رسیده است.");
                btn_new_pay.setVisibility(View.VISIBLE);
                btn_return.setVisibility(View.GONE);

            }
            else if (days_left >= 1){
                btn_new_pay.setVisibility(View.GONE);
                btn_return.setVisibility(View.VISIBLE);
                // 50000 gets its own text instead of a day count.
                if (days_left == 50000)
                    tv_vaziat.setText("اشتراک دائمی و همیشگی شما برای "+ Utility.app_name + " فعال است.");
                else
                    tv_vaziat.setText("از اشتراک شما "+Utility.EnglishToArabic(String.valueOf(days_left))+" روز باقی مانده است.");
            }
        }
    }

    public void ShowItems(){
        lt_product_tarikh.setVisibility(View.VISIBLE);
        lt_product_title.setVisibility(View.VISIBLE);
    }

    /**
     * With no subscription, return is hidden and the new-pay button is left visible.
     */
    public void HideItems(){
        lt_product_tarikh.setVisibility(View.GONE);
        lt_product_title.setVisibility(View.GONE);

        btn_return.setVisibility(View.GONE);
        btn_new_pay.setTransitionVisibility(View.VISIBLE);
    }

    private void Send_Karbar_phone_to_Server_to_SignIn(){
        // Network I/O runs on this thread; every UI change is posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posted first so offline users still see their cached status.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (!Utility.isNetworkAvailable(getApplicationContext())){
                                Show_Information();
                            }
                        }
                    });
                    // Returning here skips the final UI runnable, so an offline run shows neither
                    // a refreshed result nor the error alert.
                    if (!Utility.isNetworkAvailable(getApplicationContext())){
                        return;
                    }
                    // A mobile not 11 characters long also ends the thread without any UI change.
                    if (Utility.karbar.get_Mobile(ctx).length() != 11){
                        return;
                    }
                    // The body has the form karbar_mobile=<mobile>&app_num=<CurrentAppNum>, with
                    // names and values URL-encoded as UTF-8.
                    String data = URLEncoder.encode("karbar_mobile", "UTF-8")
                            + "=" + URLEncoder.encode(Utility.karbar.get_Mobile(getApplicationContext()), "UTF-8");

                    data += "&" + URLEncoder.encode("app_num", "UTF-8") + "="
                            + URLEncoder.encode(Utility.CurrentAppNum, "UTF-8");

                    BufferedReader reader = null;
                    String text = "";
                    try {
                        URL url = new URL("https://app-server.example/notifyServer/karbar_sign_in.php");
                        URLConnection conn = url.openConnection();
                        // setDoOutput makes the HTTP connection send the body as a POST.
                        conn.setDoOutput(true);
                        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                        wr.write(data);
                        wr.flush();
                        wr.close();

                        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        // Lines are re-joined with "\n" so the whole body parses as one JSON
                        // object.
                        while ((line = reader.readLine()) != null) {
                            sb.append(line + "\n");
                        }

                        text = sb.toString();
                        JSONObject obj = new JSONObject(text);

                        // Any failure above, including the RuntimeException that SignIn_Result
                        // throws for bad JSON, lands in the catch below and leaves Sign_In_result
                        // at -1.
                        Sign_In_result = SignIn_Result(obj);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        try {
                            reader.close();
                        } catch (Exception ex) {
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Reached after a completed or failed request, but not after the early returns
                // above.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a parsed reply shows the refreshed data; a network or parse error
                        // shows the alert instead.
                        if (Sign_In_result == 1){
                            Show_Information();
                            return;
                        }
                        else {
                            Utility.Popup_Alert(Karbar_Mafatih_Profile.this ,
                                    null ,
                                    "اشکالی در ورود به حساب کاربری شما به وجود آمده، اتصال به اینترنت را بررسی کنید و اگر بازهم مشکل برطرف نشد با پشتیبانی تماس بگیرید. (در صفحه اول برنامه، امکانات را انتخاب کنید و سپس تماس با ما را انتخاب کنید)",
                                    getLayoutInflater().inflate(R.layout.popup_alert, null)
                            );
                        }

                    }
                });
            }
        }).start();

    }

    // days_left: -50000 means no subscription bought yet, 50000 means a permanent subscription
    private int SignIn_Result(JSONObject obj){
        try {
            Context ctx = getApplicationContext();
            // The id is stored before days_left is read, so a reply missing a later key has
            // already written the earlier fields when the exception is thrown.
            Utility.karbar.set_ID(ctx, obj.getString("karbar_id"));
            int remained_time = obj.getInt("days_left");
            Utility.karbar.set_Eshterak_Days_Left(ctx , remained_time);

            // For -50000 only the status text and the inactive flag are stored; tarikh, days_num
            // and title are not read, so the reply may omit them.
            if (remained_time == -50000){
                Utility.karbar.set_Eshterak_Vaziat_Tozih(ctx , "هنوز اشتراکی خریده نشده است.");
                Utility.karbar.set_Eshterak_Days_Left(ctx , remained_time);
                Utility.karbar.set_Eshterak_Is_Active(ctx , false);
            }
            else {
                // Counts of 0 or below store the purchase date and an inactive flag; the text uses
                // the raw count, e.g. -3, not its absolute value.
                if (remained_time < 1){
                    Utility.karbar.set_Eshterak_kharid_Tarikh(ctx , obj.getString("tarikh"));
                    Utility.karbar.set_Eshterak_Vaziat_Tozih(ctx , "مدت اشتراک شما " +Utility.EnglishToArabic(String.valueOf(remained_time))+ " روز قبل به پایان رسیده است.");
                    Utility.karbar.set_Eshterak_Days_Left(ctx , remained_time);
                    Utility.karbar.set_Eshterak_Is_Active(ctx , false);
                }
                else if(remained_time >= 1){
                    // 50000 gets its own status text; any other positive count, e.g. 12, is
                    // written into the remaining-days text.
                    if (remained_time == 50000){
                        Utility.karbar.set_Eshterak_Vaziat_Tozih(ctx , "اشتراک دائمی و همیشگی شما برای " + Utility.app_name + " فعال است.");
                    }
                    else
                        Utility.karbar.set_Eshterak_Vaziat_Tozih(ctx , Utility.EnglishToArabic(String.valueOf(remained_time))+ " روز از اشتراک شما باقی مانده است.");

                    Utility.karbar.set_Eshterak_kharid_Tarikh(ctx , obj.getString("tarikh"));
                    Utility.karbar.set_Eshterak_Days_Left(ctx , remained_time);
                    Utility.karbar.set_Eshterak_Is_Active(ctx , true);
                }

                // Read for both the expired and the active replies.
                Utility.karbar.set_Eshterak_Days_Num(ctx ,obj.getInt("days_num"));
                Utility.karbar.set_Eshterak_Vaziat_Title(ctx , obj.getString("title"));
            }

            // 1 is the only value returned; failures surface as the RuntimeException below.
            return 1;

        } catch (JSONException e) {
            // Wrapping the checked JSONException lets it reach the worker's catch blocks, which
            // leave Sign_In_result at -1.
            throw new RuntimeException(e);
        }
    }
}
