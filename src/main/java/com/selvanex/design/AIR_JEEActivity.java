/*
 * Turns an entered NTA score into an estimated all-India rank. The calculate button validates the
 * text and maps it through calcNTAtoAIR; it floors the result, clamps it to at least 1, stores it
 * in AIResult and reveals the result panel. The cutoff button forwards AIResult to LastYearCutoff,
 * and the share button builds a message from natScore and AIResult. Both follow-up actions read
 * whatever the last calculation left in those fields, which start at 0.
 */
package com.selvanex.design;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.selvanex.R;
import com.selvanex.data.Every_Time;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.util.DecimalDigitsInputFilter;
import com.selvanex.util.Utility;

public class AIR_JEEActivity extends BaseActivity implements View.OnClickListener {
    AdView adView;
    private LinearLayout llResultMain;
    private Button btnCutoff;
    private TextView tvResult;
    private EditText etScore;
    /**
     * Last parsed score, set even when it then fails the range check; the share message quotes it.
     */
    double natScore;
    /**
     * Rank from the last accepted calculation; it stays 0 until one succeeds.
     */
    int AIResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air__jee);
        init();
        new Every_Time().Insert_data(AIR_JEEActivity.this,"AIR JEE Activity","");
        setTitle("JEE(Main) Paper-1 2019 AIR Predictor");
        loadAdView(getString(R.string.Banner_ArticleDetail));
        btnCutoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(AIR_JEEActivity.this, LastYearCutoff.class);
                // Passes the stored rank, which is still 0 if no calculation has succeeded yet.
                intent.putExtra("MeritNo", AIResult);
                intent.putExtra("Merit", "not");
                startActivity(intent);
            }
        });
    }

    void init() {
        findViewById(R.id.air_acticity_btn_calculate).setOnClickListener(this);
        findViewById(R.id.air_acticity_btn_share).setOnClickListener(this);
        btnCutoff = findViewById(R.id.air_acticity_btn_cuttof);
        llResultMain = findViewById(R.id.air_activity_ll_result_main);
        // The panel starts hidden and is shown only after a valid calculation.
        llResultMain.setVisibility(View.GONE);
        tvResult = findViewById(R.id.air_activity_tv_result);
        etScore = findViewById(R.id.air_acticity_ed_nta_score);
        etScore.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3,7)});
        etScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field hides the previous result, so a stale rank is not shown while
                // a new score is typed.
                llResultMain.setVisibility(View.GONE);
            }
        });
        etScore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager in = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View view = getCurrentFocus();
                // When nothing has focus, a new View is created so that getWindowToken below has
                // an object to call on.
                if (view == null) {
                    view = new View(AIR_JEEActivity.this);
                }
                // The keyboard's search key runs the same path as tapping calculate, and returning
                // true consumes the action; for any other action the keyboard is hidden and false
                // lets default handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    findViewById(R.id.air_acticity_btn_calculate).performClick();
                    in.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return true;
                }
                in.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.air_acticity_btn_calculate:
                String strScore = "" + etScore.getText();
                if (strScore.trim().isEmpty()) {
                    etScore.setError("Enter NTA Score");
                } else if (strScore.equalsIgnoreCase(".")) {
                    etScore.setError("Enter valid Input");
                } else {
                    natScore = Double.parseDouble(strScore);
                    if (!(natScore < 0) && !(natScore > 100)) {
                        double result = calcNTAtoAIR(natScore);
                        // A score of 100 gives 0, so the rank is clamped to 1; 99.5 gives 0.5 ×
                        // 874469 / 100 = 4372.345, which is floored to 4372.
                        if (result < 1)
                            result = 1;
                        // floor already drops the fraction, so Math.round changes nothing; the
                        // long fits in an int because the largest value, at score 0, is 874469.
                        AIResult = (int) Math.round(Math.floor(result));
                        tvResult.setText(Utility.printNumberFormat(AIResult));
                        llResultMain.setVisibility(View.VISIBLE);
                    } else {
                        etScore.setError("NTA Score between 0 to 100 ");
                    }
                }
                break;
            case R.id.air_acticity_btn_share:
                // The dialog's content is inflated from a layout resource, so its views exist only
                // after show(); the findViewById calls therefore come after it.
                final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_airname).setTitle("Enter Your Name").create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                final EditText edname = alertDialog.findViewById(R.id.dialog_pdfsave_ed_name);
                edname.requestFocus();

                Button btnsave = alertDialog.findViewById(R.id.dialog_pdfsave_btn_save);
                btnsave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String strName = "" + edname.getText();
                        // An empty name adds nothing; otherwise the name is appended after a dash.
                        if (strName.isEmpty() || strName.equalsIgnoreCase(""))
                            strName = "";
                        else
                            strName = "- " + strName;

                        // Uses the fields from the last calculation, not the current text in
                        // etScore.
                        String strmsg ="I have scored *"+natScore+" NTA Score (PR)* in JEE (Main) Paper-1 in January 2019 and my " +
                                "*All India Rank (AIR) is "+AIResult+"*.\n"+
                                strName +" " +
                                "\n\n_Calculated Using Mobile App_ "
                                +"\n*IIT Admission*"
                                +"\nPlay Store: http://share.example/app-a1 "
                                +"\nApp Store: http://share.example/app-a2"

                                +"\n\n*NIT/IIIT/GFTI Admission*"
                                +"\nPlay Store: http://share.example/app-b1 "
                                +"\nApp Store: http://share.example/app-b2";

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");

                        sharingIntent.putExtra(Intent.EXTRA_TEXT, strmsg);
                        startActivity(Intent.createChooser(sharingIntent, "Suggest to Friends"));
                        alertDialog.dismiss();
                        // After the chooser opens and the dialog closes, the keyboard that the
                        // dialog forced visible is hidden again.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                });


                break;
        }

    }

    // Linear estimate: share of candidates above the given percentile score
    double calcNTAtoAIR(double score) {
        double air1NTAScore = 100.000000;
        // Maps linearly from score 100 to 0 and from score 0 to 874469; for example 90 gives 10 ×
        // 874469 / 100 = 87446.9.
        return ((air1NTAScore - score) * 874469) / (air1NTAScore);


    }


}
