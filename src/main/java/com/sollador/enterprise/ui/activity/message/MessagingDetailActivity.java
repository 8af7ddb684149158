/*
 * Opens the message thread with one teacher. The TeacherSummary parcel from the intent supplies an
 * id and a name, which are passed as separate string arguments to a MessagesFragment in the
 * content frame.
 */
package com.sollador.enterprise.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.util.model.TeacherSummary;
import app.base.ui.BaseActivity;
import app.messages.ui.MessagesFragment;

public final class MessagingDetailActivity extends BaseActivity {

    public TeacherSummary teacher;
    public String teacherId;
    public String teacherName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        Intent intent = getIntent();
        // The extra under the teacher-id key carries the whole TeacherSummary. With no intent or
        // no such extra, teacher stays null.
        teacher = intent != null ? (TeacherSummary) intent.getParcelableExtra("INTENT_SELECTED_TEACHER_ID") : null;

        // A null teacher yields a null id and name, and these nulls are still put into the
        // fragment arguments.
        teacherId = teacher != null ? teacher.id : null;
        teacherName = teacher != null ? teacher.name : null;

        setupToolbar();

        new MessagesFragment();
        Fragment messagesFragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putString("INTENT_SELECTED_TEACHER_ID", teacherId);
        args.putString("INTENT_SELECTED_TEACHER_NAME", teacherName);
        messagesFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), messagesFragment, R.id.contentFrame);
    }
}
