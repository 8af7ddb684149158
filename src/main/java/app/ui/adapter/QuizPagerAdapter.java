/*
 * Supplies one QuizAfterCompletionFragment page per quiz question, passing the question and its
 * index as arguments and handing every page the same QuizHelper.
 */
package app.ui.adapter;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import java.util.List;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollador.enterprise.helper.QuizHelper;
import app.quiz.afterCompletion.QuizAfterCompletionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class QuizPagerAdapter extends FragmentPagerAdapter {

    public List<? extends SolladorQuizApiDataResponse> items;

    public QuizHelper quizHelper;

    public QuizPagerAdapter(FragmentManager fragmentManager) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed and the others stay started.
        super(fragmentManager, 1);
        Intrinsics.checkNotNull(fragmentManager);
    }

    @Override
    public int getCount() {
        List<? extends SolladorQuizApiDataResponse> list = this.items;
        if (list == null) {
            return 0;
        }
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    /**
     * Each page shows one question; its answer goes back to quizHelper.
     */
    @Override
    public Fragment getItem(int position) {
        QuizAfterCompletionFragment fragment = new QuizAfterCompletionFragment();
        Bundle args = new Bundle();
        // Requires items to be non-null. The question is stored as a Parcelable under
        // BUNDLE_QUIZ_DATA and its index under BUNDLE_POS.
        args.putParcelable("BUNDLE_QUIZ_DATA", items.get(position));
        args.putInt("BUNDLE_POS", position);
        fragment.setArguments(args);
        fragment.setQuizPresenter(quizHelper);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No page has a title.
        return null;
    }
}
