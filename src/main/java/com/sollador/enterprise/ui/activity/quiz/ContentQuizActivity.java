/*
 * Runs a short quiz as swipeable pages. The question list from the QUIZ extra feeds a
 * QuizPagerAdapter and a page indicator, and the activity is given to the adapter as its
 * QuizHelper, whose navigateQuestion is implemented here. That callback counts correct answers and
 * advances the ViewPager. After the last question it finishes and, when a content type was
 * supplied, opens the completion screen with the total and the correct count.
 */
package com.sollador.enterprise.ui.activity.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.yesudas.R;
import com.zhpan.indicator.IndicatorView;

import com.sollador.enterprise.helper.QuizHelper;
import app.ui.adapter.QuizPagerAdapter;
import app.base.ui.BaseActivity;

import java.util.ArrayList;

/**
 * Activity for showing a quiz as a pager of questions.
 */
public final class ContentQuizActivity extends BaseActivity implements QuizHelper {

    /**
     * questions must be set before navigateQuestion runs, because that method reads its size.
     */
    public ArrayList<SolladorQuizApiDataResponse> questions;
    public QuizPagerAdapter adapter;
    /**
     * Number of questions, set only when the list is non-empty; the indicator uses it as its page
     * count.
     */
    public Integer questionCount;
    /**
     * Running count of answers reported with type "1". It starts at 0 so that increments apply
     * from the first answer.
     */
    public Integer correctCount = 0;
    public int currentIndex;
    /**
     * Read from INTENT_CONTENT_TYPE; when it is null, the completion screen is not opened at the
     * end.
     */
    public String contentType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_quiz_after_topic);
        getIntent().getStringExtra("INTENT_PROGRESS");
        getIntent().getStringExtra("INTENT_CONTENT_ID");
        contentType = getIntent().getStringExtra("INTENT_CONTENT_TYPE");

        ImageView ivBack = (ImageView) findCachedView(R.id.ivBack);
        if (ivBack != null)
            ivBack.setOnClickListener(this);

        adapter = new QuizPagerAdapter(getSupportFragmentManager());


        final ViewPager vpQuestions = (ViewPager) findCachedView(R.id.vpQuestions);
        vpQuestions.setAdapter(adapter);

        questions = getIntent().getParcelableArrayListExtra("QUIZ");
        assert questions != null;
        // With an empty list, the adapter items, the helper link and the indicator are all left
        // unset, so the pager shows nothing.
        if (!questions.isEmpty()) {
            questionCount = questions.size();
            if (adapter != null) {
                adapter.items = questions;
                adapter.notifyDataSetChanged();
            }
            if (adapter != null) {
                adapter.quizHelper = this;
            }

            IndicatorView indicatorView = (IndicatorView) findCachedView(R.id.rvIndicator);
            indicatorView.setSliderColor(ContextCompat.getColor(this, R.color.grey), ContextCompat.getColor(this, R.color.light_green));
            indicatorView.setSliderWidth(100F);
            indicatorView.setSliderHeight(20F);
            indicatorView.setSlideMode(3);
            indicatorView.setIndicatorStyle(2);
            indicatorView.setPageSize(questionCount);
            // Binding to the same pager lets the indicator follow page changes; notifyDataChanged
            // then redraws it with the page count set above.
            indicatorView.setupWithViewPager((ViewPager) findCachedView(R.id.vpQuestions));
            indicatorView.notifyDataChanged();

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            // The finish button and the back arrow both close the quiz without setting a result.
            case R.id.btnFinish:
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Example with three questions: answering position 0 with type "1" raises correctCount to 1
     * and shows page 1. Answering position 2 takes the else branch, since 2 is not below 2, and
     * that answer is counted too before the quiz ends.
     */
    @Override
    public void navigateQuestion(Integer position, String ansType) {
        final ViewPager vpQuestions = (ViewPager) findCachedView(R.id.vpQuestions);
        // The last-page check uses the answered position, so it follows the page actually
        // answered.
        if (position < questions.size() - 1) {
            if ("1".equals(ansType)) {
                correctCount = correctCount != null ? ++correctCount : null;
            }
            currentIndex = ++position;
            if (vpQuestions != null) {
                vpQuestions.setCurrentItem(currentIndex);
            }
        } else {
            finish();

            if ("1".equals(ansType)) {
                correctCount = correctCount != null ? ++correctCount : null;
            }
            this.setResult(RESULT_OK);

            if(this.contentType!=null){
                // The completion screen receives TOTAL_QUEST as the question count and
                // INTENT_PROGRESS as the correct count, and reads both as ints.
                Intent intent = new Intent(this, QuizAfterCompletionFinalActivity.class);
                intent.putExtra("TOTAL_QUEST",questions.size());
                intent.putExtra("INTENT_PROGRESS",correctCount);
                startActivity(intent);
            }


        }
    }

}
