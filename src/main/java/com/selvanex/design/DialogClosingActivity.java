/*
 * Shows the closing rank for each round for one branch of one college, on a screen with no title
 * bar. The intent supplies the branch name, the branch, college, quota and reservation ids, and a
 * reservation type, and the reservation id also picks the heading text.
 * DatabaseHelperAllClosing.select_allclosingroundwise returns the rows, and each row is inflated
 * into its own view and appended to llMain.
 */
package com.selvanex.design;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvanex.R;
import com.selvanex.databasehelper.DatabaseHelperAllClosing;
import com.selvanex.gettersetter.GetterSetter_CutOff;

import java.util.ArrayList;

public class DialogClosingActivity extends AppCompatActivity {
    TextView tvBranchName,tvClosingTitle ;
    String strBranchName = "";
    LinearLayout llMain;
    ArrayList<GetterSetter_CutOff> arrayclosing;
    int  branchID = 0, collegeID = 0,reservationid = 0, reservationType = 0, quotaid = 0;
    DatabaseHelperAllClosing dbhac;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the window
        // cannot change its features once content is installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog_closing);
        strBranchName = getIntent().getStringExtra("BranchName");
        branchID = getIntent().getIntExtra("BranchID", 0);
        collegeID = getIntent().getIntExtra("CollegeID", 0);
        quotaid = getIntent().getIntExtra("QuotaID", 0);
        reservationid = getIntent().getIntExtra("ReservationID", 0);
        // Missing extras fall back to 0, except the reservation type, which falls back to 1.
        reservationType = getIntent().getIntExtra("ReservationType", 1);
        llMain = findViewById(R.id.dialogclosing_ll_main);
        tvBranchName = findViewById(R.id.dialog_closing_tv_branchname);
        tvClosingTitle = findViewById(R.id.dialog_closing_tv_closing);
        tvBranchName.setText(strBranchName);
        String strReservation = "Closing";
        // Ids 1 to 4 add a category prefix, and any other id, including the default 0, keeps the
        // plain "Closing" heading.
        if (reservationid == 1) strReservation = "OPEN - Closing";
        else if (reservationid == 2) strReservation = "SEBC - Closing";
        else if (reservationid == 3) strReservation = "SC - Closing";
        else if (reservationid == 4) strReservation = "ST - Closing";
        tvClosingTitle.setText(strReservation);

        dbhac = new DatabaseHelperAllClosing(this);
        arrayclosing = dbhac.select_allclosingroundwise(collegeID, branchID,
                reservationid, quotaid, reservationType);
        // An empty result leaves llMain with no rows; otherwise rows are appended in the order the
        // helper returned them, with round and rank turned into text by string concatenation.
        if (arrayclosing.size() > 0) {
            for (int i = 0; i < arrayclosing.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.list_dialog_closing, null);
                TextView tvRound = view.findViewById(R.id.list_dialogclosing_tv_round);
                TextView tvClosing = view.findViewById(R.id.list_dialogclosing_tv_closing);
                tvRound.setText("" + arrayclosing.get(i).getRound());
                tvClosing.setText("" + arrayclosing.get(i).getRank());
                llMain.addView(view);
            }
        }
    }
}
