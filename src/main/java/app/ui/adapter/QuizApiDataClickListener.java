/*
 * Forwards a click on a quiz data row to a FragmentHelper.ItemClickListener. It passes the clicked
 * view, the quiz API data response and the row position, all captured in the constructor when the
 * handler was built.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import app.common.helper.FragmentHelper;

public final class QuizApiDataClickListener implements View.OnClickListener {
   public final FragmentHelper.ItemClickListener listener;
   public final SolladorQuizApiDataResponse response;
   public final int position;

   public QuizApiDataClickListener(FragmentHelper.ItemClickListener listener, SolladorQuizApiDataResponse response, int position) {
      this.listener = listener;
      this.response = response;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.listener.onItemClick(view, this.response, this.position);
   }
}
