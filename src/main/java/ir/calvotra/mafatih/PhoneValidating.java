/*
 * Confirms a phone number by sending a random four-digit code by SMS and then signing the user in
 * on the app's server. onCreate starts Send_Data on a worker thread, which creates the code, posts
 * it to the SMS lookup service and, on status 200, saves it and starts a 59-second timer.
 * Validate_Token compares the typed code with the field token and, on a match, calls
 * Send_Karbar_phone_to_Server_to_SignIn, whose reply SignIn_Result stores in the subscription
 * fields of Utility.karbar. Network work runs on plain threads, and each result goes back to the
 * UI thread through runOnUiThread, which reads the shared stat or Sign_In_result field.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneValidating extends AppCompatActivity {

    /**
     * token holds the code generated by the latest Send_Data call; entered_token holds the digits
     * the user typed, normalized by Utility.ArabicToEnglish.
     */
    private String token, entered_token;
    EditText editTextCode;
    String phoneNumber;
    private Context context;
    static SharedPreferences sp;

    /**
     * Both start at -1, meaning no result yet; stat gets the SMS service status and Sign_In_result
     * gets the value of SignIn_Result, each written on a worker thread and read in the runnable
     * that thread posts afterwards.
     */
    private int stat = -1, Sign_In_result = -1;
    TextView tv_sms_timer, tv_change_phone, tv_phone_sent;
    Button buttonTryAgain, buttonValidate;
    GlobalClass globalVariable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Hides the status bar so the activity covers the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_phone_validating);
        // Pads the root view by the system bar insets so content stays out from under the bars
        // that edge-to-edge drawing leaves over it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        globalVariable = (GlobalClass) getApplication();
        context = getApplicationContext();
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Send_Data reads phoneNumber, so it has to be set from the application object before the
        // call below.
        phoneNumber = globalVariable.phone_number;
        // This runs before the views are looked up; it still works because the worker thread posts
        // its text updates to the main thread, and they run only after onCreate returns.
        Send_Data();
        editTextCode = findViewById(R.id.editTextCode);
        tv_change_phone = findViewById(R.id.tv_change_phone);
        tv_sms_timer = findViewById(R.id.tv_sms_timer);
        tv_phone_sent = findViewById(R.id.tv_phone_sent);
        buttonTryAgain = findViewById(R.id.buttonTryAgain);
        buttonValidate = findViewById(R.id.buttonValidate);

        buttonTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend makes a new token that replaces the old one, so a code from an earlier
                // SMS no longer matches.
                Send_Data();
            }
        });

        buttonValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Digits are converted by Utility.ArabicToEnglish first, so only the converted
                // text is checked; for example "12" is rejected for length and "12a4" for not
                // being all digits.
                String code = Utility.ArabicToEnglish(editTextCode.getText().toString());
                if (code.length() < 4) {
                    Utility.Popup_Alert(PhoneValidating.this, null, "کد چهار رقمی که برای شما پیامک شده را در کادر سفید رنگ وارد کنید", getLayoutInflater().inflate(R.layout.popup_alert, null));
                    return;
                }
                if (!code.matches("[0-9]+")) {
                    Utility.Popup_Alert(PhoneValidating.this, null, "کد وارد شده با کدی که برای شما پیامک شده مطابقت ندارد", getLayoutInflater().inflate(R.layout.popup_alert, null));
                    return;
                }
                entered_token = code;
                // Validate_Token also rejects codes longer than four characters, which pass both
                // checks here.
                Validate_Token();
            }
        });

        tv_change_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for Eshterak_Mafatih and finishes this activity, so Back does not return
                // to a code screen for the old number.
                Intent intent = new Intent(getApplicationContext(), Eshterak_Mafatih.class);
                startActivity(intent);
                finish();
            }
        });

        editTextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the code only when it is exactly four digits; shorter or non-digit text
                // leaves entered_token unchanged.
                String code = Utility.ArabicToEnglish(editTextCode.getText().toString());
                if (code.length() < 4) {
                    return;
                }
                if (!code.matches("[0-9]+")) {
                    return;
                }
                if (code.length() == 4) {
                    entered_token = code;
                }
            }
        });
    }

    private void Validate_Token() {
        // Normalized again because this method reads entered_token directly; a length other than 4
        // stops here with an alert.
        entered_token = Utility.ArabicToEnglish(entered_token);
        if (entered_token.length() != 4) {
            Utility.Popup_Alert(PhoneValidating.this, null, "کد وارد شده باید چهار رقم باشد", getLayoutInflater().inflate(R.layout.popup_alert, null));
            return;
        }
        // On a match the phone is saved both through Utility.Set_Phone and on Utility.karbar
        // before sign-in, because the sign-in request reads the number back from Utility.karbar.
        if (token.matches(entered_token)) {
            Utility.Set_Phone(getApplicationContext(), phoneNumber);
            Utility.karbar.set_Mobile(getApplicationContext(), phoneNumber);
            Send_Karbar_phone_to_Server_to_SignIn();
        } else {
            Utility.Popup_Alert(PhoneValidating.this, null, "کد وارد شده با کدی که برای شما پیامک شده مطابقت ندارد", getLayoutInflater().inflate(R.layout.popup_alert, null));
        }
    }

    /**
     * Posts the saved mobile number and the app number to the sign-in endpoint, then opens a
     * screen chosen from the stored subscription state.
     */
    private void Send_Karbar_phone_to_Server_to_SignIn() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tv_phone_sent.setText("در حال وارد شدن...");
                        }
                    });
                    // Builds a URL-encoded form body, for example karbar_mobile=...&app_num=...,
                    // from values read back from Utility.karbar and Utility.CurrentAppNum.
                    String data = URLEncoder.encode("karbar_mobile", "UTF-8") + "=" + URLEncoder.encode(Utility.karbar.get_Mobile(PhoneValidating.this.getApplicationContext()), "UTF-8");
                    data += "&" + URLEncoder.encode("app_num", "UTF-8") + "=" + URLEncoder.encode(Utility.CurrentAppNum, "UTF-8");

                    String text = "";
                    BufferedReader reader = null;
                    // Send data
                    try {
                        // Defined URL  where to send data
                        URL url = new URL("https://server.example/notifyServer/karbar_sign_in.php");
                        // Send POST data request
                        URLConnection conn = url.openConnection();
                        // Enabling output turns the request into a POST that carries the body
                        // written below.
                        conn.setDoOutput(true);
                        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                        wr.write(data);
                        wr.flush();
                        wr.close();
                        // Get the server response
                        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        // Read Server Response
                        while ((line = reader.readLine()) != null) {
                            // Append server response in string
                            sb.append(line + "\n");
                        }
                        text = sb.toString();
                        JSONObject sm = new JSONObject(text);
                        // Sign_In_result changes only if SignIn_Result returns; any failure in the
                        // request or parsing leaves it unchanged.
                        Sign_In_result = SignIn_Result(sm);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        try {
                            // If the connection failed before reader was assigned, close throws on
                            // null and the empty catch swallows it.
                            reader.close();
                        } catch (Exception ex) {
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        // Only a result of 1 counts as success; anything else shows the support
                        // alert and keeps this screen open.
                        if (Sign_In_result == 1) {
                            // Reads the active flag that SignIn_Result just stored, sending active
                            // subscribers to the profile screen and the rest to the products
                            // screen.
                            if (Utility.karbar.get_Eshterak_Is_Active(context)) {
                                Intent intent = new Intent(getApplicationContext(), Karbar_Mafatih_Profile.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(getApplicationContext(), Mafatih_Products.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Utility.Popup_Alert(PhoneValidating.this, null, "اشکالی در ورود به حساب کاربری شما به وجود آمده، لطفاً با پشتیبانی تماس بگیرید. (در صفحه اول برنامه، امکانات را انتخاب کنید و سپس تماس با ما را انتخاب کنید)", getLayoutInflater().inflate(R.layout.popup_alert, null));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Pads to two digits for the timer text: 7 gives "07", 12 gives "12".
     */
    public String checkDigit(int number) {
        return number <= 9 ? ("0" + number) : String.valueOf(number);
    }

    /**
     * While the timer runs only Validate is visible; when it ends only Try Again is visible, so a
     * resend cannot be requested before the countdown finishes.
     */
    public void Restart_Timer() {
        buttonTryAgain.setVisibility(View.INVISIBLE);
        buttonValidate.setVisibility(View.VISIBLE);
        // A one-element array lets the anonymous timer change the count, since a captured local
        // variable cannot be reassigned.
        int[] time = {59};
        // The timer runs for 59000 ms with a tick every 1000 ms.
        new CountDownTimer(59000, 1000) { // adjust the milli seconds here
            public void onTick(long millisUntilFinished) {
                // The first tick shows "0:59", and each later tick shows one less.
                tv_sms_timer.setText("0:" + checkDigit(time[0]));
                time[0]--;
            }

            public void onFinish() {
                buttonValidate.setVisibility(View.INVISIBLE);
                buttonTryAgain.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    public void Send_Data() {
        new Thread(new Runnable() {
            public void run() {
                // Reset so a failure in this attempt is not masked by a success left over from an
                // earlier one.
                stat = -1;
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tv_phone_sent.setText("در حال ارسال کد تایید....");
                        }
                    });
                    // Verification code in the range 1000..9998
                    int no = new SecureRandom().nextInt(9999 - 1000) + 1000;
                    // nextInt(8999) gives 0 to 8998, so for example 0 becomes "1000" and 8998
                    // becomes "9998"; every code has four digits.
                    token = String.valueOf(no);
                    // Construct data
                    String lookupUrl = "https://api.kavenegar.com/v1/" + Utility.SMS_API_Key + "/verify/lookup.json";
                    // Form fields name the receiving phone, the generated token and the SMS
                    // template from Utility.
                    String data = URLEncoder.encode("receptor", "UTF-8") + "=" + URLEncoder.encode(phoneNumber, "UTF-8");
                    data += "&" + URLEncoder.encode("token", "UTF-8") + "=" + URLEncoder.encode(token, "UTF-8");
                    data += "&" + URLEncoder.encode("template", "UTF-8") + "=" + URLEncoder.encode(Utility.SMS_Template, "UTF-8");

                    String text = "";
                    BufferedReader reader = null;
                    // Send data
                    try {
                        // Defined URL  where to send data
                        URL url = new URL(lookupUrl);
                        // Send POST data request
                        URLConnection conn = url.openConnection();
                        conn.setDoOutput(true);
                        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                        wr.write(data);
                        wr.flush();
                        wr.close();
                        // Get the server response
                        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        // Read Server Response
                        while ((line = reader.readLine()) != null) {
                            // Append server response in string
                            sb.append(line + "\n");
                        }
                        text = sb.toString();
                        JSONObject sm = new JSONObject(text);
                        // stat stays -1 if the request, the JSON parsing or SMS_Result throws,
                        // since the catch below only logs.
                        stat = SMS_Result(sm);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        try {
                            reader.close();
                        } catch (Exception ex) {
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Status 200 is the only success; then the sent message is shown, the
                        // token is saved and the countdown starts.
                        if (stat == 200) {
                            tv_phone_sent.setText("کد تایید به شماره " + phoneNumber + " ارسال شد");
                            // commit writes the token under "sms_random_token" synchronously,
                            // before the timer starts.
                            sp.edit().putString("sms_random_token", token).commit();
                            Restart_Timer();
                        } else {
                            // On failure no timer starts, so the button visibility stays as it
                            // was.
                            Toast.makeText(getApplicationContext(), "اشکالی در ارسال پیامک تایید پیش آمده، مجددا تلاش کنید", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }
        }).start();
    }

    /**
     * Reads the integer "status" inside the "return" object of the reply; a missing key throws a
     * RuntimeException, which the caller's catch logs, leaving stat at -1.
     */
    private int SMS_Result(JSONObject jm) {
        int s = 404;
        JSONObject sm = null;
        try {
            sm = jm.getJSONObject("return");
            s = sm.getInt("status");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return s;
    }

    /**
     * Saves the user ID and the subscription fields from the sign-in reply on Utility.karbar and
     * returns 1; a missing key throws instead, and the caller's catch leaves Sign_In_result as it
     * was.
     */
    private int SignIn_Result(JSONObject jm) {
        int td = 0;
        try {
            Context context = getApplicationContext();
            Utility.karbar.set_ID(context, jm.getString("karbar_id"));
            // days_left picks the branch: -50000, any other value below 1, or 1 and above.
            td = jm.getInt("days_left");
            Utility.karbar.set_Eshterak_Days_Left(context, td);
            // For -50000 only the description, the days left and an inactive flag are stored;
            // tarikh, days_num and title are not read.
            if (td == -50000) {
                Utility.karbar.set_Eshterak_Vaziat_Tozih(context, "هنوز اشتراکی خریده نشده است.");
                Utility.karbar.set_Eshterak_Days_Left(context, td);
                Utility.karbar.set_Eshterak_Is_Active(context, false);
            } else {
                // A value such as -3 stores the purchase date, a description built from the
                // converted "-3", and an inactive flag.
                if (td < 1) {
                    Utility.karbar.set_Eshterak_kharid_Tarikh(context, jm.getString("tarikh"));
                    Utility.karbar.set_Eshterak_Vaziat_Tozih(context, "مدت اشتراک شما " + Utility.EnglishToArabic(String.valueOf(td)) + " روز قبل به پایان رسیده است.");
                    Utility.karbar.set_Eshterak_Days_Left(context, td);
                    Utility.karbar.set_Eshterak_Is_Active(context, false);
                } else if (td >= 1) {
                    // 50000 gets its own description text built with Utility.app_name instead of a
                    // day count.
                    if (td == 50000) {
                        Utility.karbar.set_Eshterak_Vaziat_Tozih(context, "اشتراک دائمی و همیشگی شما برای " + Utility.app_name + " فعال است.");
                    } else {
                        Utility.karbar.set_Eshterak_Vaziat_Tozih(context, Utility.EnglishToArabic(String.valueOf(td)) + " روز از اشتراک شما باقی مانده است.");
                    }
                    Utility.karbar.set_Eshterak_kharid_Tarikh(context, jm.getString("tarikh"));
                    Utility.karbar.set_Eshterak_Days_Left(context, td);
                    Utility.karbar.set_Eshterak_Is_Active(context, true);
                }
                // Stored for every days_left value except -50000, so the reply must then also
                // contain days_num and title.
                Utility.karbar.set_Eshterak_Days_Num(context, jm.getInt("days_num"));
                Utility.karbar.set_Eshterak_Vaziat_Title(context, jm.getString("title"));
            }

            // Returns 1 only after every read above has succeeded.
            return 1;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
