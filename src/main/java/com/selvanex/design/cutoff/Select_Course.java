/*
 * Lets the user pick courses for the cutoff screen and stores them in the static
 * LastYearCutoff.course_value list, with LastYearCutoff.courseType choosing which course list
 * DatabaseHelperCourse loads. An empty stored selection is filled with every course on entry. The
 * OK, All and Reset handlers, and Back, change that shared list and update the caller's
 * LastYearCutoff.tvCourse label when that label is set.
 */
package com.selvanex.design.cutoff;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvanex.R;
import com.selvanex.adapter.Course_Adapter;
import com.selvanex.databasehelper.DatabaseHelperCourse;
import com.selvanex.design.BaseActivity;
import com.selvanex.gettersetter.GetterSetter_Course;

import java.util.ArrayList;

public class Select_Course extends BaseActivity {

    DatabaseHelperCourse dbCourse;
    ArrayList<GetterSetter_Course> arrayCourse = new ArrayList<>();
    Course_Adapter course_adapter;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.lvCourseList)
    ListView lvCourseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__course);
        loadAdView(getString(R.string.Banner_SelectState));
        ButterKnife.bind(this);

        dbCourse = new DatabaseHelperCourse(this);

        // courseType 0 loads JEE Advanced courses, 1 loads Main Paper 1, and any other value loads
        // Main Paper 2.
        if (LastYearCutoff.courseType == 0)
            arrayCourse = dbCourse.getJeeAdvanceCourse();
        else if (LastYearCutoff.courseType == 1)
            arrayCourse = dbCourse.getMainPaper1Course();
        else
            arrayCourse = dbCourse.getMainPaper2Course();

        setAdapter(arrayCourse);
        setTitle();
        // A first visit with nothing stored selects every course, and onSelectCourse then shows
        // the all-courses label.
        if (LastYearCutoff.course_value.size() == 0) {
            LastYearCutoff.course_value.clear();
            for (int i = 0; i < arrayCourse.size(); i++)
                LastYearCutoff.course_value.add(arrayCourse.get(i));
            setAdapter(arrayCourse);
            onSelectCourse();
            setTitle();
        }

    }


    @OnClick(R.id.btnOk)
    public void onOkClick(View view) {
        onSelectCourse();
        finish();
    }

    @OnClick(R.id.btnAll)
    public void onAllClick(View view) {
        LastYearCutoff.course_value.clear();
        for (int i = 0; i < arrayCourse.size(); i++)
            LastYearCutoff.course_value.add(arrayCourse.get(i));
        setAdapter(arrayCourse);
        onSelectCourse();
        setTitle();
    }

    @OnClick(R.id.btnReset)
    public void onResetClick(View view) {
        // Reset empties the selection and shows the all-courses label, because an empty selection
        // is read as all courses.
        LastYearCutoff.course_value.clear();
        setAdapter(arrayCourse);
        if (LastYearCutoff.tvCourse != null)
            LastYearCutoff.tvCourse.setText(getResources().getString(R.string.all_course));
        setTitle();
    }

    public void setTitle() {
        setTitle("Course" + " (" + LastYearCutoff.course_value.size() + " Selected)");
    }

    void onSelectCourse() {
        if (LastYearCutoff.tvCourse != null)
            if (arrayCourse.size() == LastYearCutoff.course_value.size() || LastYearCutoff.course_value.size() == 0)
                LastYearCutoff.tvCourse.setText(getResources().getString(R.string.all_course));
            else
                LastYearCutoff.tvCourse.setText("Courses (" + LastYearCutoff.course_value.size() + " Selected)");
    }


    @Override
    public void onBackPressed() {
        onSelectCourse();
        finish();
    }


    void setAdapter(final ArrayList<GetterSetter_Course> arrayCourse) {
        // Called from the UI thread, runOnUiThread runs the block immediately, so callers that
        // call setTitle afterward replace this count title with the selected-count title.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                course_adapter = new Course_Adapter(Select_Course.this, arrayCourse);
                lvCourseList.setAdapter(course_adapter);
                course_adapter.notifyDataSetChanged();
                setTitle(" Courses" + " (" + arrayCourse.size() + ")");
            }
        });
    }
}
