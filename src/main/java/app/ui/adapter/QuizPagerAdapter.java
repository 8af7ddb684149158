package app.ui.adapter;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import java.util.List;

import app.common.helper.QuizHelper;
import k.m.c.g_2;

/**
 * Pager adapter whose page count is the size of items, or 0 when items is null.
 */
public final class QuizPagerAdapter extends h.m.b.w {

    public List<? extends SolladorQuizApiDataResponse> items;

    public QuizHelper quizHelper;

    public QuizPagerAdapter(h.m.b.r fragmentManager) {
        // The second argument is the behaviour flag passed on to the base fragment pager adapter.
        super(fragmentManager, 1);
        g_2.c(fragmentManager);
    }

    @Override
    public int c() {
        List<? extends SolladorQuizApiDataResponse> list = this.items;
        if (list == null) {
            return 0;
        }
        g_2.c(list);
        return list.size();
    }

    @Override
    public CharSequence d(int position) {
        // Pages have no titles.
        return null;
    }
}
