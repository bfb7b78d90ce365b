/*
 * Fetches a list of subscription products from a server, shows them in a list and starts a
 * purchase for the one the user taps. onCreate calls Show_Products, which sends the app number
 * from a background thread, parses the JSON array reply into parallel String arrays through
 * Products_Result, and then calls RefreshList on the UI thread to bind the list adapter. A tapped
 * row copies that product's id, price and title into the shared GlobalClass object, and
 * PopupProductValidate opens a dialog. From the dialog the user can start online payment through
 * Go_To_Pardakht or see the offline payment details. The parallel arrays are the shared state:
 * index i in every array describes the same product.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mafatih_Products extends AppCompatActivity {
    SharedPreferences sp;
    PopupWindow mPopupProductValidate;
    private GlobalClass globalVariable;
    public TextView tvInfo;
    private ListView productsListView;

    /**
     * Parallel per-product arrays. They stay null until Products_Result fills them, and then all
     * share the response length.
     */
    public String[] resultStr = null;
    public String[] product_title = null;
    public String[] product_price  = null;
    public String[] product_price_formatted  = null;
    public String[] product_price_no_off  = null;
    public String[] product_price_no_off_formatted  = null;
    public String[] product_id  = null;
    public String[] product_code_yekta  = null;
    public String[] product_moddate_etebar_mah  = null;
    public String[] product_moddate_etebar_mah_farsi  = null;
    public String[] idInt = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_mafatih_products);
        // With edge-to-edge enabled the root view would draw under the status and navigation bars.
        // Padding it by the system bar insets keeps the content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The cast requires the app's Application class to be GlobalClass; otherwise it throws
        // ClassCastException.
        globalVariable = (GlobalClass) Mafatih_Products.this.getApplication();

        tvInfo = findViewById(R.id.tvInfo);
        productsListView = findViewById(R.id.listViewProducts);

        // The fetch runs on every onCreate, so recreating the activity downloads the list again.
        Show_Products();
    }

    private void Show_Products() {
        // The network work runs on a separate thread because Android forbids network calls on the
        // main thread. Every view update inside it goes through runOnUiThread.
        final Runnable r = new Runnable() {
            public void run() {
                try{
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tvInfo.setText("در حال دریافت شرایط ثبت نام....");
                        }
                    });

                    // connect to server
                    URL url = null;
                    String response = null;
                    // The request body is a single form-encoded pair,
                    // app_num=<Utility.CurrentAppNum>.
                    String parameters = URLEncoder.encode("app_num", "UTF-8") + "=" + URLEncoder.encode(Utility.CurrentAppNum, "UTF-8");
                    BufferedReader reader = null;

                    try
                    {
                        url = new URL("https://mafatih-server.example/notifyServer/get_products.php");

                        URLConnection connection = url.openConnection();
                        // setDoOutput(true) lets the connection send a request body; for an HTTP
                        // URL this also makes the request a POST.
                        connection.setDoOutput(true);
                        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
                        writer.write(parameters);
                        writer.flush();
                        // The body is flushed and closed before getInputStream, because the
                        // request must be fully sent before the response is read.
                        writer.close();

                        reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null)
                        {
                            // readLine strips line terminators, so a newline is added back; the
                            // JSON parser ignores this whitespace.
                            sb.append(line + "\n");
                        }

                        response = sb.toString();
                        // The reply must be a top-level JSON array. An object or an HTML error
                        // page throws JSONException, which the catch below handles.
                        JSONArray jArray = new JSONArray(response);
                        Products_Result(jArray);
                    }
                    catch(Exception e)
                    {
                        // Moshkel can be called from this worker thread because it posts its alert
                        // to the UI thread itself.
                        Moshkel();
                        e.printStackTrace();
                    }
                    finally
                    {
                        try
                        {
                            // reader is still null if the failure happened before the response
                            // stream was opened. The empty catch absorbs that case as well as
                            // close errors.
                            reader.close();
                        }
                        catch(Exception e2)
                        {
                        }
                    }

                }catch(Exception e){
                    Moshkel();
                    e.printStackTrace();
                }

                // This runs whether or not the fetch succeeded. If product_id was never set,
                // RefreshList shows an empty list.
                runOnUiThread(new Runnable() {
                    public void run() {
                        tvInfo.setText("شرایط ثبت نام در زیر قابل مشاهده است");
                        RefreshList();
                    }
                });
            }
        };

        // run thread
        Thread thread = new Thread(r);
        thread.start();
    }

    /**
     * Allocates every array with the response length n, then fills index i from object i.
     * getString throws when a key is missing, and that error is rethrown as a RuntimeException
     * into the catch in Show_Products.
     */
    private int Products_Result(JSONArray jArray)
    {
        int result = -1;
        try
        {
            int n = jArray.length();

            // All arrays are reallocated together so they keep one length and their indexes stay
            // aligned with the list rows.
            product_id = new String[n];
            product_price = new String[n];
            product_price_formatted = new String[n];
            product_title = new String[n];
            product_code_yekta = new String[n];
            product_moddate_etebar_mah = new String[n];
            product_moddate_etebar_mah_farsi = new String[n];
            product_price_no_off = new String[n];
            product_price_no_off_formatted = new String[n];

            for (int i = 0; i < n; i++)
            {
                JSONObject json_data = jArray.getJSONObject(i);

                product_id[i] = json_data.getString("id");
                product_price[i] = json_data.getString("price");
                // The price string is grouped by Price_Good_Show and then passed through
                // Utility.EnglishToArabic for display. For example, "1500000" becomes "1,500,000"
                // before that conversion.
                product_price_formatted[i] = Price_Good_Show(product_price[i]);
                product_price_formatted[i] = Utility.EnglishToArabic(product_price_formatted[i]);
                product_title[i] = json_data.getString("title");
                product_code_yekta[i] = json_data.getString("code_yekta");
                product_moddate_etebar_mah[i] = json_data.getString("moddate_etebar_mah");
                product_moddate_etebar_mah_farsi[i] = json_data.getString("moddate_etebar_mah_farsi");
                product_price_no_off[i] = json_data.getString("price_no_off");
                // The undiscounted price is formatted the same way. The row shows it beside the
                // current price.
                product_price_no_off_formatted[i] = Price_Good_Show(product_price_no_off[i]);
                product_price_no_off_formatted[i] = Utility.EnglishToArabic(product_price_no_off_formatted[i]);
            }

            result = -1;
        }
        catch (JSONException e1)
        {
            Moshkel();
            throw new RuntimeException(e1);
        }

        return result;
    }

    public void RefreshList()
    {
        // A null product_id, meaning no successful parse, is replaced by an empty array so the
        // adapter builds zero rows.
        String[] idString = product_id == null ? new String[0] : product_id;

        // The id array only sets the row count. getView reads the titles, durations and prices
        // from the outer arrays by position.
        CustomListBookmrk ad = new CustomListBookmrk(this, idString, null, R.layout.list_product_item);
        productsListView.setAdapter(ad);
        productsListView.setOnItemClickListener(new OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View v, int position, long idLong)
            {
                // position indexes the parallel arrays. The chosen product is stored on the
                // Application object so the popup and BuyFromZenderoid can read it.
                globalVariable.product_id_to_buy = product_id[position];
                globalVariable.product_price_to_buy = product_price[position];
                globalVariable.product_price_to_buy_formatted = product_price_formatted[position];
                globalVariable.product_title = product_title[position];

                PopupProductValidate();
            }
        });
    }

    public void Moshkel()
    {
        // The alert is built on the UI thread from a freshly inflated popup layout on each call.
        runOnUiThread(() -> Utility.Popup_Alert(Mafatih_Products.this, "مشکلی پیش آمد!", "اتصال به اینترنت را بررسی کنید و یا از قسمت تماس با ما، به پشتیبانی اطلاع دهید.", getLayoutInflater().inflate(R.layout.popup_alert, null)));
    }

    /**
     * Formats an integer price string with thousands grouping; DecimalFormat uses the default
     * locale's grouping symbol. Integer.valueOf throws for an empty string, a decimal such as
     * "12.5", or any value above 2147483647. That error is wrapped in a RuntimeException.
     */
    public String Price_Good_Show(String price)
    {
        String result = "";

        try
        {
            int p = Integer.valueOf(price);

            NumberFormat formatter = new DecimalFormat("###,###");
            result = formatter.format(p);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        return result;
    }

    @SuppressWarnings("deprecation")
    private void PopupProductValidate()
    {
        //We need to get the instance of the LayoutInflater
        try
        {
            // A new popup and layout are built on every row tap, replacing the previous reference.
            mPopupProductValidate = new PopupWindow(Mafatih_Products.this);
            View layout = getLayoutInflater().inflate(R.layout.popup_selected_product, null);

            //Set the View
            mPopupProductValidate.setContentView(layout);

            //Set the height and width
            mPopupProductValidate.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupProductValidate.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

            //Make the popup outside dismissable
            mPopupProductValidate.setOutsideTouchable(true);

            //Set the focus
            mPopupProductValidate.setFocusable(true);

            //Set the title
            TextView tv_popup_title = layout.findViewById(R.id.tv_popup_title);
            // The title and price come from the fields set in the row click handler, so this
            // method relies on that handler running first.
            tv_popup_title.setText("ثبت نام اشتراک "+globalVariable.product_title);

            //Set the Price
            TextView tv_popup_price = layout.findViewById(R.id.tv_popup_price);
            tv_popup_price.setText(globalVariable.product_price_to_buy_formatted+" تومان");

            //Set click on shaba number
            TextView tvShebaNumber = layout.findViewById(R.id.tv_sheba_number);
            TextView tvCardNumber = layout.findViewById(R.id.tv_card_number);
            // Tapping either number copies the text currently shown in that view to the clipboard.
            tvShebaNumber.setOnClickListener(v -> setClipboard(Mafatih_Products.this, tvShebaNumber.getText().toString()));
            tvCardNumber.setOnClickListener(v -> setClipboard(Mafatih_Products.this, tvCardNumber.getText().toString()));

            //Set the buttons
            Button btn_popup_cancel = layout.findViewById(R.id.btn_popup_cancel);
            Button btn_popup_ok = layout.findViewById(R.id.btn_popup_ok);
            Button bt_send_eitaa = layout.findViewById(R.id.bt_send_eitaa);
            Button bt_send_sms = layout.findViewById(R.id.bt_send_sms);
            LinearLayout layout_pay_offline = layout.findViewById(R.id.layout_pay_offline);

            // The offline payment panel always starts hidden. The market check below only decides
            // what the second button does.
            layout_pay_offline.setVisibility(View.GONE);
            // For markets whose name contains either checked string, the second button acts as
            // cancel. For any other market it becomes the offline-payment button.
            if(Utility.market.contains("bazaar") || Utility.market.contains("myket")){
                layout_pay_offline.setVisibility(View.GONE);
                btn_popup_cancel.setText("انصراف");
            } else
                btn_popup_cancel.setText("پرداخت آفلاین(کارت به کارت)");

            // listener on ok
            btn_popup_ok.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v)
                {
                    // go pardakht
                    Go_To_Pardakht();
                }
            });

            // listener on pardakht offline
            btn_popup_cancel.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v)
                {
                // Offline mode toggles the panel: the first tap shows it and the next tap hides it
                // again.
                if(Utility.market.contains("bazaar") || Utility.market.contains("myket")){
                    mPopupProductValidate.dismiss();
                } else {
                        if(layout_pay_offline.getVisibility() == View.VISIBLE) {
                            layout_pay_offline.setVisibility(View.GONE);
                        } else if(layout_pay_offline.getVisibility() == View.GONE) {
                            layout_pay_offline.setVisibility(View.VISIBLE);
                        }
                }
             }
            });

            // listener on send to admin in eitaa
            bt_send_eitaa.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v)
                {
                  // Opens the support link in whichever app handles ACTION_VIEW for that URL.
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_support"));
                  startActivity(intent);
                }
            });

            // listener on send to admin in sms
            bt_send_sms.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v)
                {
                  // The sms: URI opens a messaging app addressed to Utility.supportNumber. The
                  // sms_body extra fills in the app name followed by a newline.
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + Utility.supportNumber));
                  intent.putExtra("sms_body", Utility.app_name + ":\n");
                  startActivity(intent);
                }
            });

            //Displaying the popup at the specified location, + offsets.
            mPopupProductValidate.showAtLocation( layout , Gravity.CENTER, 0, 0);
        }
        catch (Exception e)
        {
            // Any failure while building the popup, such as a missing view id, is only logged and
            // no popup appears.
            e.printStackTrace();
        }
    }
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // The first argument is the clip's label; only the second argument is what gets pasted.
        ClipData clip = ClipData.newPlainText("شماره کپی شد", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Chooses the payment path by the market string. The browser payment in BuyFromZenderoid
     * starts only when the market contains the first checked name.
     */
    private void Go_To_Pardakht()
    {
        if(Utility.market.contains("zarrinpal")) {
            BuyFromZenderoid();
        } else if(Utility.market.contains("bazaar")) {
        }
    }

    /**
     * Creates a random secret, saves it, builds a payment request URL from the chosen product and
     * the user's data, opens it in a browser and closes this screen.
     */
    public void BuyFromZenderoid(){
        Context context = getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        Random rnd = new SecureRandom();
        Utility.Get_Phone(context);
        // SecureRandom.nextLong can be negative, so the secret may be a string such as "-4821...".
        String secret = String.valueOf(rnd.nextLong());

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("secret", secret);
        // commit writes synchronously, so the secret is stored before the browser starts.
        editor.commit();

       	// The description is the product title, a colon and the app version name.
       	String Description = globalVariable.product_title+": "+Utility.Get_Version_Name(context);

        String paid_callback_scheme = Utility.paid_callback_scheme;
        String not_paid_callback_scheme = Utility.paid_callback_scheme;
        // The query carries the secret, the product id and price, the user id and mobile, the app
        // number, and the callback schemes and hosts used to come back into the app after payment.
        String url = "https://payment.example/zarinpal/request.php?S="+secret+"&mahsool_id="+globalVariable.product_id_to_buy+"&mahsool_price="+globalVariable.product_price_to_buy+"&Description="+Description+"&karbar_id="+Utility.karbar.get_ID(context)+"&karbar_mobile="+Utility.karbar.get_Mobile(context)+"&AppNum="+Utility.CurrentAppNum+"&paid_callback_scheme="+paid_callback_scheme+"&not_paid_callback_scheme="+not_paid_callback_scheme+"&paid_callback_host=mafatihprofile&not_paid_callback_host=mafatihprofile";
        intent.setData(Uri.parse(url));
        startActivity(intent);

        // finish removes this activity from the back stack, so pressing back from the browser does
        // not return to the product list.
        finish();
    }

    /**
     * An inner, non-static adapter, so getView can read the outer activity's product arrays
     * directly by row position.
     */
    public class CustomListBookmrk extends ArrayAdapter<String>
    {
        private final Activity context;
        private String[] web;
        private final Integer[] imageId;
        private final int listRowId;

        public CustomListBookmrk(Activity context, String[] web, Integer[] imageId, int listRowId) {
            super(context, listRowId, web);
            this.context = context;
            this.web = web;
            this.imageId = imageId;
            this.listRowId = listRowId;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated for every call; the recycled view argument is not reused.
            View rowView = inflater.inflate(listRowId, null, true);
            TextView tv_product_title = rowView.findViewById(R.id.tv_product_title);
            TextView tv_product_desc = rowView.findViewById(R.id.tv_product_desc);
            TextView tv_price_no_off = rowView.findViewById(R.id.tv_price_no_off);
            TextView tv_price = rowView.findViewById(R.id.tv_price);
            TextView tv_button_subscribe = rowView.findViewById(R.id.tv_button_subscribe);

            // The row count comes from the id array, so position is also a valid index into each
            // of these arrays after a successful parse.
            tv_product_title.setText("ثبت نام "+product_title[position]);
            // The duration text comes from moddate_etebar_mah_farsi and is placed into a fixed
            // sentence.
            tv_product_desc.setText("با فعال کردن این گزینه می توانید به مدت "+product_moddate_etebar_mah_farsi[position]+" از تمامی امکانات برنامه استفاده کنید.");
            tv_price_no_off.setText(product_price_no_off_formatted[position]+" تومان");
            tv_price.setText(product_price_formatted[position]+" تومان");

            return rowView;
        }
    }

}
