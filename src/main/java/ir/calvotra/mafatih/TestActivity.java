/*
 * Renders a fixed Arabic sample string in two ways and parses a fixed JSON sample. One path builds
 * a SpannedString one character at a time: characters found in Utility.arabicV get
 * Utility.Erab_Color, all others get black, and each character also gets a calligraphy typeface
 * span. The other path colors matching characters red on a single SpannableString, and that is the
 * text displayed. The JSON path reads return.status and shows it as text.
 */
package ir.calvotra.mafatih;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        TextView textView = findViewById(R.id.textView);
        TextView textViewJson = findViewById(R.id.textViewJson);

        Typeface quranTypeface = ResourcesCompat.getFont(this, R.font.uthman);
        // Two span objects are built from the same typeface, but only erabTypefaceSpan is applied
        // below.
        CalligraphyTypefaceSpan erabTypefaceSpan = new CalligraphyTypefaceSpan(quranTypeface);
        CalligraphyTypefaceSpan tashdidTypefaceSpan = new CalligraphyTypefaceSpan(quranTypeface);

        String duaText = "\u0627\u064e\u0644\u0644\u0651\u0647\u064f\u0645\u064e\u0651 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a\u064e \u0627\u0644\u0630\u064f\u0651\u0646\u064f\u0648\u0628\u064e \u0627\u0644\u064e\u0651\u062a\u0650\u064a \u062a\u064e\u062d\u0652\u0628\u0650\u0633\u064f \u0627\u0644\u062f\u064f\u0651\u0639\u064e\u0627\u0621";
        ArabicUtilities.reshape(duaText);
        Utility.Colorize_Diacritics(duaText);
        SpannedString coloredText = new SpannedString("");
        // Each pass wraps one character in its own SpannableString with a color span and the
        // typeface span, then appends it. The SpannedString cast holds because TextUtils.concat
        // returns a SpannedString when any argument is Spanned, and coloredText always is.
        for (int i = 0; i < duaText.length(); i++) {
            Spannable s = new SpannableString(duaText.substring(i, i + 1));
            if (Utility.arabicV.contains(duaText.substring(i, i + 1))) {
                s.setSpan(new ForegroundColorSpan
                                (Color.parseColor(Utility.Erab_Color))
                        , 0, 1, 0);
            } else {
                s.setSpan(new ForegroundColorSpan
                                (Color.parseColor("#000000"))
                        , 0, 1, 0);
            }
            s.setSpan(erabTypefaceSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            coloredText = (SpannedString) TextUtils.concat(coloredText, "", s);
        }

        Spannable spannable = new SpannableString("\u0627\u064e\u0644\u0644\u0651\u0647\u064f\u0645\u064e\u0651 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a\u064e \u0627\u0644\u0630\u064f\u0651\u0646\u064f\u0648\u0628\u064e \u0627\u0644\u064e\u0651\u062a\u0650\u064a \u062a\u064e\u062d\u0652\u0628\u0650\u0633\u064f \u0627\u0644\u062f\u064f\u0651\u0639\u064e\u0627\u0621");
        // substring(i, i + 1) throws past the end of the string, so the bound 61 must not exceed
        // the length of the literal tested below.
        for (int i = 0; i < 61; i++) {
            if (Utility.arabicV.contains("\u0627\u064e\u0644\u0644\u0651\u0647\u064f\u0645\u064e\u0651 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a\u064e \u0627\u0644\u0630\u064f\u0651\u0646\u064f\u0648\u0628\u064e \u0627\u0644\u064e\u0651\u062a\u0650\u064a \u062a\u064e\u062d\u0652\u0628\u0650\u0633\u064f \u0627\u0644\u062f\u064f\u0651\u0639\u064e\u0627\u0621".substring(i, i + 1))) {
                // The span covers exactly character i, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
                // growing when text is inserted at either edge.
                spannable.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#FF0000")),
                        i,
                        i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }

        textView.setText(spannable);

        // Sample response holding an object under "return" with status and message, plus an
        // "entries" array; only return.status is read.
        String strJsonData = "{\"return\": {\"status\": 200,\"message\": \"تایید شد\"},\"entries\": [{\"messageid\": 1577352776,\"message\": \"کد تایید شما برای عضویت در مفاتیح هدی:\\n\\nکد: 1987\\nلغو11\",\"status\": 5,\"statustext\": \"ارسال به مخابرات\",\"sender\": \"10000000\",\"receptor\": \"09000000000\",\"date\": 1732681676,\"cost\": 1172}]}";
        JSONObject jsonData = null;
        try {
            jsonData = new JSONObject(strJsonData);
        } catch (JSONException e) {
            // Malformed JSON is rethrown as an unchecked exception, which ends onCreate with a
            // crash.
            throw new RuntimeException(e);
        }
        int response = SMS_Result(jsonData);
        textViewJson.setText("status: " + response);
    }

    /**
     * Returns the integer status inside the "return" object, which is 200 for the sample above. A
     * missing key or non-numeric value raises JSONException, which is rethrown unchecked.
     */
    private int SMS_Result(JSONObject jsonData) {
        try {
            JSONObject jsonReturn = jsonData.getJSONObject("return");
            return jsonReturn.getInt("status");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
